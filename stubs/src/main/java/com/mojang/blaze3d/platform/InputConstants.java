// Stand-in for Minecraft (Mojang names, as Forge runs it): InputConstants, the keyboard state per window.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class InputConstants {
    private static final Map<Long, Set<Integer>> KEYS_DOWN = new HashMap<>();

    private InputConstants() {}

    /** isKeyDown: whether the GLFW key is held in that window. */
    public static boolean m_84830_(long window, int key) {
        return KEYS_DOWN.getOrDefault(window, Set.of()).contains(key);
    }

    /** For the launcher: presses or releases a key. */
    public static void setKeyDown(long window, int key, boolean down) {
        Set<Integer> keys = KEYS_DOWN.computeIfAbsent(window, w -> new HashSet<>());
        if (down) keys.add(key); else keys.remove(key);
    }
}
