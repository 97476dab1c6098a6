// Stand-in for Minecraft (Mojang names, as Forge runs it): Component, a piece of styled text.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public interface Component {
    String text();

    List<ChatFormatting> styles();

    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, new ArrayList<>());
    }
}
