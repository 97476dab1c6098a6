// Stand-in for Minecraft (Mojang names, as Forge runs it): MutableComponent, text whose styles can be added.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.List;
import net.minecraft.ChatFormatting;

public record MutableComponent(String text, List<ChatFormatting> styles) implements Component {
    /** withStyle(ChatFormatting...) */
    public MutableComponent m_130944_(ChatFormatting... formats) {
        styles.addAll(Arrays.asList(formats));
        return this;
    }

    /** withStyle(ChatFormatting) */
    public MutableComponent m_130940_(ChatFormatting format) {
        return m_130944_(format);
    }
}
