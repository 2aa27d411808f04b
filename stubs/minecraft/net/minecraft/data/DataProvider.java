// Stand-in for Minecraft's net.minecraft.data.DataProvider: writes one kind of generated data.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run() throws IOException;
}
