/*
 * Vector helpers for track geometry: the centre of a block, three-double NBT lists read as
 * vectors, and line intersection within an axis plane. intersect projects both lines onto two
 * coordinates and solves the resulting 2D system with cross products. It returns null when the
 * lines are parallel.
 */
package net.createmod.catnip.math;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2499;
import net.minecraft.class_3532;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.phys.Vec3;

public final class VecHelper {
    private VecHelper() {}

    public static class_243 getCenterOf(class_2338 pos) {
        return class_243.method_24953(pos);
    }

    public static class_243 readNBT(class_2499 tag) {
        // Indices 0, 1 and 2 become x, y and z in that order.
        return new class_243(tag.method_10611(0), tag.method_10611(1), tag.method_10611(2));
    }

    public static Vec3 readNBT(ListTag tag) {
        // The same decoding as above, for the other mapping's list and vector types.
        return new Vec3(tag.m_128772_(0), tag.m_128772_(1), tag.m_128772_(2));
    }

    /**
     * Solves p1 + t*r = p2 + u*s and returns {t, u}. Each branch puts the plane's two coordinates
     * in x and z (Y drops y, X packs (y, z), Z packs (x, y)), and the maths below uses only x and z.
     */
    public static double[] intersect(class_243 p1, class_243 p2, class_243 r, class_243 s, class_2350.class_2351 plane) {
        // Any other axis value, null included, skips projection, and the raw x and z are used.
        if (plane == class_2350.class_2351.field_11052) {
            p1 = new class_243(p1.field_1352, 0, p1.field_1350);
            p2 = new class_243(p2.field_1352, 0, p2.field_1350);
            r = new class_243(r.field_1352, 0, r.field_1350);
            s = new class_243(s.field_1352, 0, s.field_1350);
        } else if (plane == class_2350.class_2351.field_11048) {
            p1 = new class_243(p1.field_1351, 0, p1.field_1350);
            p2 = new class_243(p2.field_1351, 0, p2.field_1350);
            r = new class_243(r.field_1351, 0, r.field_1350);
            s = new class_243(s.field_1351, 0, s.field_1350);
        } else if (plane == class_2350.class_2351.field_11051) {
            p1 = new class_243(p1.field_1352, 0, p1.field_1351);
            p2 = new class_243(p2.field_1352, 0, p2.field_1351);
            r = new class_243(r.field_1352, 0, r.field_1351);
            s = new class_243(s.field_1352, 0, s.field_1351);
        }

        class_243 qminusp = p2.method_1020(p1);
        // rcs is the 2D cross product r×s. When it is near zero, the lines are parallel and have
        // no single meeting point.
        double rcs = r.field_1352 * s.field_1350 - r.field_1350 * s.field_1352;
        if (class_3532.method_20390(rcs, 0))
            return null;

        // Both direction vectors are divided by rcs once, up front, so the t and u formulas need
        // no further division.
        class_243 rdivrcs = r.method_1021(1 / rcs);
        class_243 sdivrcs = s.method_1021(1 / rcs);
        // t = (p2−p1)×s / (r×s) and u = (p2−p1)×r / (r×s). For p1=(0,0,0), r=(1,0,0), p2=(2,0,-3),
        // s=(0,0,1) on the Y plane: rcs=1, t=2 and u=3, and both lines reach (2,0,0).
        double t = qminusp.field_1352 * sdivrcs.field_1350 - qminusp.field_1350 * sdivrcs.field_1352;
        double u = qminusp.field_1352 * rdivrcs.field_1350 - qminusp.field_1350 * rdivrcs.field_1352;

        return new double[]{t, u};
    }
}
