/*
 * Supplies the client guide with track-placement state. read decodes the start selection stored
 * under the stack's ConnectingFrom compound. getHoveringPos reads TrackPlacement's static hovering
 * position through a reflected field that is looked up once when the class loads. Both methods
 * return null when the data is absent, so every caller must handle null.
 */
package com.solmerel.trackmechanismmodification.util;

import com.simibubi.create.content.trains.track.TrackPlacement;

import java.lang.reflect.Field;

import net.createmod.catnip.math.VecHelper;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2512;

public final class TrackConnectingUtil {
    // Private static field of TrackPlacement, read via reflection
    private static Field hoveringPosField;

    static {
        // If the lookup fails, the field stays null and getHoveringPos returns null for the rest
        // of the session.
        try {
            hoveringPosField = TrackPlacement.class.getDeclaredField("hoveringPos");
            hoveringPosField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    private TrackConnectingUtil() {}

    public record ConnectingFrom(class_2338 pos, class_243 axis, class_243 end, class_243 normal) {
    }

    public static ConnectingFrom read(class_1799 stack) {
        class_2487 itemTag = stack.method_7969();
        // Tag type 10 is a compound, so a missing key or one holding another tag type makes the
        // stack count as having no selection.
        if (itemTag == null || !itemTag.method_10573("ConnectingFrom", 10))
            return null;

        class_2487 selectionTag = itemTag.method_10562("ConnectingFrom");
        class_2338 pos = class_2512.method_10691(selectionTag.method_10562("Pos"));
        // Type 6 asks for lists of doubles, which VecHelper reads as x, y, z.
        class_243 axis = VecHelper.readNBT(selectionTag.method_10554("Axis", 6));
        class_243 end = VecHelper.readNBT(selectionTag.method_10554("End", 6));
        class_243 normal = VecHelper.readNBT(selectionTag.method_10554("Normal", 6));

        return new ConnectingFrom(pos, axis, end, normal);
    }

    public static class_2338 getHoveringPos() {
        try {
            if (hoveringPosField == null)
                return null;
            // The field is static, so get is given no instance. A failed read or cast yields null.
            return (class_2338) hoveringPosField.get(null);
        } catch (Exception e) {
            return null;
        }
    }
}
