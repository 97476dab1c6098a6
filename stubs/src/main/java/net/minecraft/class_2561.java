// Stand-in for Minecraft (intermediary names, as Fabric runs it): Text, a piece of styled text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_2561 {
    String text();

    List<class_124> styles();

    /** literal */
    static class_5250 method_43470(String text) {
        return new class_5250(text, new ArrayList<>());
    }
}
