// Stand-in for Minecraft (intermediary names, as Fabric runs it): MinecraftClient with its player, world, text renderer and window.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(1L);

    /** getInstance */
    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** getWindow */
    public class_1041 method_22683() {
        return window;
    }
}
