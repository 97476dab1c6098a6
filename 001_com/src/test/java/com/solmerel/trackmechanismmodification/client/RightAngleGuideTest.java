/*
 * Runs one Forge client session frame by frame and checks the guide's HUD: the start block, the X
 * and Z offset to the hovered block or to the player's block, and a pass or fail line, or nothing
 * at all.
 */
package com.solmerel.trackmechanismmodification.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT_CONTROL;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_X;

import java.util.List;
import org.junit.jupiter.api.Test;
import stubs.launcher.ForgeLauncher;

class RightAngleGuideTest {
    /**
     * Each expected line reads (x, y), colour, shadow flag, styles and text.
     */
    static final String TITLE = "(5, 5) #00FF00 shadow [GREEN, BOLD] 直角弯引导 [放置中]";
    static final String START = "(5, 19) #AAAAAA shadow [GRAY] 起点: (0, 64, 0)";
    static final String FAIL = "(5, 43) #FF5555 shadow [RED] ✗ 不是直角弯";
    /**
     * Tokens are the held item, player x y z, start x y z and hovered x y z; the offset (5, -5)
     * gives the r=5 pass.
     */
    static final String DIAGONAL = "create:track 0.5 64 0.5 0 64 0 5 64 -5";

    ForgeLauncher host;

    List<String> frame(String world, int... keys) {
        host.world(world.split(" "));
        return host.frame(keys);
    }

    /** One game session: the guide's toggle carries over from frame to frame. */
    @Test
    void guideFollowsSelectionHoverAndCtrlX() throws Exception {
        host = new ForgeLauncher();
        assertEquals(List.of(TITLE, START, "(5, 31) #AAAAAA shadow [GRAY] 偏移: (5, -5)",
                "(5, 43) #00FF00 shadow [GREEN, BOLD] ✓ 完美直角弯! (r=5)"), frame(DIAGONAL, GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X));
        // An offset of (5, 3) fails.
        assertEquals(FAIL, frame("create:track 0.5 64 0.5 0 64 0 5 64 3").get(3));
        // Equal (5, -5) sides still fail when the hovered block is one higher.
        assertEquals(List.of(TITLE, START, "(5, 31) #AAAAAA shadow [GRAY] 偏移: (5, -5)", FAIL),
                frame("create:track 0.5 64 0.5 0 64 0 5 65 -5"));
        // Nothing hovered: the offset runs to the player's block, (3, 64, -3).
        assertEquals(List.of(TITLE, START, "(5, 31) #AAAAAA shadow [GRAY] 偏移: (3, -3)",
                "(5, 43) #00FF00 shadow [GREEN, BOLD] ✓ 完美直角弯! (r=3)"), frame("create:track 3.5 64 -2.5 0 64 0"));
        // A stone block, and a world with only the player, both draw nothing.
        assertEquals(List.of(), frame("minecraft:stone 0.5 64 0.5 0 64 0 5 64 -5"));
        assertEquals(List.of(), frame("create:track 0.5 64 0.5"));

        // This press hides the guide. It stays hidden while X is held down, even when Ctrl is
        // pressed again, and it returns only with a Ctrl+X after a frame with no keys.
        assertEquals(List.of(), frame(DIAGONAL, GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X));
        assertEquals(List.of(), frame(DIAGONAL, GLFW_KEY_X));
        assertEquals(List.of(), frame(DIAGONAL, GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X));
        assertEquals(List.of(), frame(DIAGONAL));
        assertEquals(4, frame(DIAGONAL, GLFW_KEY_LEFT_CONTROL, GLFW_KEY_X).size());
    }
}
