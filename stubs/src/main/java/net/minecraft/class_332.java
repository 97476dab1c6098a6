// Stand-in for Minecraft (intermediary names, as Fabric runs it): DrawContext (1.20), the HUD's draw calls.
package net.minecraft;

import stubs.launcher.Drawn;

public class class_332 {
    /** drawText */
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int colour, boolean shadow) {
        textRenderer.drawn.add(new Drawn(text.text(), text.styles(), x, y, colour, shadow));
    }
}
