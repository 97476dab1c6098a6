// Stand-in for Minecraft (intermediary names, as Fabric runs it): InputUtil, the keyboard state per window.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class class_3675 {
    private static final Map<Long, Set<Integer>> KEYS_DOWN = new HashMap<>();

    private class_3675() {}

    /** isKeyPressed: whether the GLFW key is held in that window. */
    public static boolean method_15987(long window, int key) {
        return KEYS_DOWN.getOrDefault(window, Set.of()).contains(key);
    }

    /** For the launcher: presses or releases a key. */
    public static void setKeyDown(long window, int key, boolean down) {
        Set<Integer> keys = KEYS_DOWN.computeIfAbsent(window, w -> new HashSet<>());
        if (down) keys.add(key); else keys.remove(key);
    }
}
