// Stand-in for Minecraft (intermediary names, as Fabric runs it): Direction, of which the mod uses Axis (class_2351) and AxisDirection (class_2352).
package net.minecraft;

public final class class_2350 {
    private class_2350() {}

    /** X, Y, Z */
    public enum class_2351 { field_11048, field_11052, field_11051 }

    /** POSITIVE, NEGATIVE */
    public enum class_2352 { field_11056, field_11060 }
}
