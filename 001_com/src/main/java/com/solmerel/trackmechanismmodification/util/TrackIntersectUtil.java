/*
 * Finds where two lines cross after flattening them into a 2D plane, using the cross-product form,
 * and returns each line's parameter along its own direction.
 */
package com.solmerel.trackmechanismmodification.util;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public final class TrackIntersectUtil {
    private TrackIntersectUtil() {
    }

    // Projects the lines p1 + t*r and p2 + u*s onto the given plane and returns {t, u} at their intersection.
    public static double[] intersect(Vec3 p1, Vec3 p2, Vec3 r, Vec3 s, Direction.Axis plane) {
        // X keeps y and z, Z keeps x and y, each moved into the x and z slots; Y uses x and z
        // unchanged.
        if (plane == Direction.Axis.X) {
            p1 = new Vec3(p1.f_82480_, 0.0d, p1.f_82481_);
            p2 = new Vec3(p2.f_82480_, 0.0d, p2.f_82481_);
            r = new Vec3(r.f_82480_, 0.0d, r.f_82481_);
            s = new Vec3(s.f_82480_, 0.0d, s.f_82481_);
        }

        if (plane == Direction.Axis.Z) {
            p1 = new Vec3(p1.f_82479_, 0.0d, p1.f_82480_);
            p2 = new Vec3(p2.f_82479_, 0.0d, p2.f_82480_);
            r = new Vec3(r.f_82479_, 0.0d, r.f_82480_);
            s = new Vec3(s.f_82479_, 0.0d, s.f_82480_);
        }

        Vec3 qminusp = p2.m_82546_(p1);
        // A zero 2D cross product means the directions are parallel, and the divisions below then
        // yield infinity or NaN.
        double rcs = r.f_82479_ * s.f_82481_ - r.f_82481_ * s.f_82479_;
        Vec3 rdivrcs = r.m_82490_(1d / rcs);
        Vec3 sdivrcs = s.m_82490_(1d / rcs);
        // Example: p1=(0,0,0), r=(1,0,0), p2=(2,0,-1), s=(0,0,1) gives rcs=1, t=2, u=1, and both
        // lines reach (2,0,0).
        final double t = qminusp.f_82479_ * sdivrcs.f_82481_ - qminusp.f_82481_ * sdivrcs.f_82479_;
        final double u = qminusp.f_82479_ * rdivrcs.f_82481_ - qminusp.f_82481_ * rdivrcs.f_82479_;
        return new double[] {t, u};
    }
}
