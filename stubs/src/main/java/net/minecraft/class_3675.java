// Stand-in for Minecraft (intermediary names, as Fabric runs it): InputUtil, over the same keyboard state as
// the Mojang-named InputConstants.
package net.minecraft;

import com.mojang.blaze3d.platform.InputConstants;

public final class class_3675 {
    private class_3675() {}

    /** isKeyPressed: whether the GLFW key is held in that window. */
    public static boolean method_15987(long window, int key) {
        return InputConstants.m_84830_(window, key);
    }
}
