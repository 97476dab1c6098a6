// Stand-in for Minecraft (intermediary names, as Fabric runs it): MathHelper.
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    /** approximatelyEquals */
    public static boolean method_20390(double a, double b) {
        return Math.abs(b - a) < 1.0E-5;
    }
}
