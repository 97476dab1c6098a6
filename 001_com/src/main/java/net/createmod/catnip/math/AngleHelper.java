/*
 * Converts an angle from radians to degrees, narrowing it to float.
 */
package net.createmod.catnip.math;

public final class AngleHelper {
    private AngleHelper() {}

    public static float deg(double radians) {
        return (float) Math.toDegrees(radians);
    }
}
