// Stand-in for Minecraft (intermediary names, as Fabric runs it): MutableText, text whose styles can be added.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public record class_5250(String text, List<class_124> styles) implements class_2561 {
    /** formatted(Formatting...) */
    public class_5250 method_27695(class_124... formats) {
        styles.addAll(Arrays.asList(formats));
        return this;
    }

    /** formatted(Formatting) */
    public class_5250 method_27692(class_124 format) {
        return method_27695(format);
    }
}
