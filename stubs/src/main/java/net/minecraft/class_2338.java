// Stand-in for Minecraft (intermediary names, as Fabric runs it): BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    /** The block that holds the point (1.19). */
    public class_2338(class_243 v) {
        this((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350));
    }

    /** ofFloored (1.20) */
    public static class_2338 method_49638(class_243 v) {
        return new class_2338(v);
    }
}
