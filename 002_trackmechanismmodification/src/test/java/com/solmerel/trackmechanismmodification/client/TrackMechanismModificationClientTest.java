/*
 * Checks the guide under the Fabric launcher for Minecraft 1.19, whose text draw call takes float
 * positions, so each line starts with (5.0, y.0). The cases are a pass, a fail, then nothing for a
 * stone block.
 */
package com.solmerel.trackmechanismmodification.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import stubs.launcher.FabricLauncher;

class TrackMechanismModificationClientTest {
    @Test
    void guideOnMinecraft119() throws Exception {
        FabricLauncher host = new FabricLauncher();
        assertEquals(List.of("(5.0, 5.0) #00FF00 shadow [GREEN, BOLD] 直角弯引导 [放置中]",
                "(5.0, 19.0) #AAAAAA shadow [GRAY] 起点: (0, 64, 0)",
                "(5.0, 31.0) #AAAAAA shadow [GRAY] 偏移: (5, -5)",
                "(5.0, 43.0) #00FF00 shadow [GREEN, BOLD] ✓ 完美直角弯! (r=5)"),
                host.hud("create:track 0.5 64 0.5 0 64 0 5 64 -5".split(" ")));
        // An offset of (5, 3) breaks the right angle, so the fourth line is the red fail.
        host.world("create:track 0.5 64 0.5 0 64 0 5 64 3".split(" "));
        assertEquals("(5.0, 43.0) #FF5555 shadow [RED] ✗ 不是直角弯", host.frame().get(3));
        host.world("minecraft:stone 0.5 64 0.5 0 64 0 5 64 -5".split(" "));
        assertEquals(List.of(), host.frame());
    }
}
