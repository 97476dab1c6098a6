// Stand-in for Minecraft (intermediary names, as Fabric runs it): TextRenderer; it keeps what is drawn with it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import stubs.launcher.Drawn;

public class class_327 {
    public final List<Drawn> drawn = new ArrayList<>();

    /** drawWithShadow (1.19) */
    public void method_30881(class_4587 matrices, class_2561 text, float x, float y, int colour) {
        drawn.add(new Drawn(text.text(), text.styles(), x, y, colour, true));
    }
}
