/*
 * Checks the vector helpers: line intersection in the plane named by an axis, through both the
 * Mojang-named TrackIntersectUtil and the intermediary-named VecHelper. It also checks NBT and
 * block-centre vectors, radians to degrees, and the unpacking of a nearest-track-axis pair.
 */
package com.solmerel.trackmechanismmodification.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.simibubi.create.foundation.utility.Pair;
import net.createmod.catnip.math.AngleHelper;
import net.createmod.catnip.math.VecHelper;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2499;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class TrackHelpersTest {
    static class_243 v(double x, double y, double z) {
        return new class_243(x, y, z);
    }

    static void assertVec(double x, double y, double z, class_243 v) {
        // Reads field_1352, field_1351 and field_1350 as x, y and z, in the stub constructor's
        // order.
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.field_1352, v.field_1351, v.field_1350});
    }

    @Test
    void intersectInTheYPlane() {
        // p1 + 2*r = p2 + 1*s = (2, 0, 0)
        assertArrayEquals(new double[] {2, 1}, TrackIntersectUtil.intersect(new Vec3(0, 0, 0), new Vec3(2, 0, -1),
                new Vec3(1, 0, 0), new Vec3(0, 0, 1), Direction.Axis.Y));
        // VecHelper takes the same arguments as intermediary types, with field_11052 as Y.
        assertArrayEquals(new double[] {2, 1}, VecHelper.intersect(v(0, 0, 0), v(2, 0, -1), v(1, 0, 0), v(0, 0, 1),
                class_2350.class_2351.field_11052));
    }

    @Test
    void intersectInThePackedPlanes() {
        // X plane: p1 + 2*r = p2 - 3*s = (0, 2, 0)
        assertArrayEquals(new double[] {2, -3}, TrackIntersectUtil.intersect(new Vec3(0, 0, 0), new Vec3(0, 2, 3),
                new Vec3(0, 1, 0), new Vec3(0, 0, 1), Direction.Axis.X));
        // By the stub enum's X, Y, Z order, field_11048 is X and field_11051, below, is Z.
        assertArrayEquals(new double[] {2, -3}, VecHelper.intersect(v(0, 0, 0), v(0, 2, 3), v(0, 1, 0), v(0, 0, 1),
                class_2350.class_2351.field_11048));
        // Z plane: p1 + 2*r = p2 - 3*s = (2, 0, 0)
        assertArrayEquals(new double[] {2, -3}, VecHelper.intersect(v(0, 0, 0), v(2, 3, 0), v(1, 0, 0), v(0, 1, 0),
                class_2350.class_2351.field_11051));
    }

    @Test
    void parallelLinesDoNotIntersect() {
        // Both directions lie along X, so no pair of multipliers exists and the result is null.
        assertNull(VecHelper.intersect(v(0, 0, 0), v(0, 0, 1), v(1, 0, 0), v(2, 0, 0), class_2350.class_2351.field_11052));
    }

    @Test
    void vectorsFromNbtBlocksAndRadians() {
        // The three list entries become x, y and z.
        assertVec(1, 2, 3, VecHelper.readNBT(new class_2499(1, 2, 3)));
        // Each block coordinate gains 0.5, so -2 becomes -1.5.
        assertVec(1.5, -1.5, 3.5, VecHelper.getCenterOf(new class_2338(1, -2, 3)));
        assertEquals(180f, AngleHelper.deg(Math.PI));
    }

    @Test
    void trackAxisCompatUnpacksThePair() {
        class_243 axis = v(1, 0, 0);
        // The lambda returns a fixed axis and field_11060, which is NEGATIVE by the stub's order.
        // World and state go in as null.
        TrackAxisCompat.AxisResult result = TrackAxisCompat.read((world, pos, state, look) ->
                Pair.of(axis, class_2350.class_2352.field_11060), null, new class_2338(0, 0, 0), null, v(0, 0, 1));
        // assertSame shows that read hands on the pair's own objects.
        assertSame(axis, result.axis());
        assertSame(class_2350.class_2352.field_11060, result.direction());
    }
}
