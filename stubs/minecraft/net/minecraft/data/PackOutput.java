// Stand-in for Minecraft's net.minecraft.data.PackOutput: the folder generated data is written to.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path outputFolder) {
}
