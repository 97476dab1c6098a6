// Stand-in for Minecraft (Mojang names, as Forge runs it): GuiGraphics, the HUD's draw calls.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import stubs.launcher.Drawn;

public class GuiGraphics {
    /** drawString */
    public void m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
        font.drawn.add(new Drawn(text.text(), text.styles(), x, y, colour, shadow));
    }
}
