/*
 * Wraps the Create track block's nearest-axis lookup in a named record instead of a Pair.
 */
package com.solmerel.trackmechanismmodification.util;

import com.simibubi.create.content.trains.track.ITrackBlock;
import com.simibubi.create.foundation.utility.Pair;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;

public final class TrackAxisCompat {
    private TrackAxisCompat() {}

    public record AxisResult(class_243 axis, class_2350.class_2352 direction) {}

    public static AxisResult read(ITrackBlock track, class_1922 level, class_2338 pos, class_2680 state, class_243 lookVec) {
        // The look vector is passed through unchanged. The pair's first element becomes axis and
        // its second becomes the axis direction.
        Pair<class_243, class_2350.class_2352> nearestTrackAxis = track.getNearestTrackAxis(level, pos, state, lookVec);
        return new AxisResult(nearestTrackAxis.getFirst(), nearestTrackAxis.getSecond());
    }
}
