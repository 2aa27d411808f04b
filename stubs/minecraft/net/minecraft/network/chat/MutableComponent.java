// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: a translatable text.
package net.minecraft.network.chat;

import java.util.List;

public record MutableComponent(String key, List<Object> args) implements Component {
}
