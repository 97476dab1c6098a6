/*
 * Fires config load and reload events through the Forge launcher and checks the
 * maxTrackPlacementLength each one reports: 500 only for Create's SERVER config, and 32 for
 * another mod's SERVER config and for Create's CLIENT config.
 */
package com.solmerel.trackmechanismmodification;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import stubs.launcher.ForgeLauncher;

class TrackMechanismModificationTest {
    @Test
    void onlyCreatesServerConfigGetsTheLength() throws Exception {
        ForgeLauncher host = new ForgeLauncher();
        // Each string reads event:modId:type, and the calls run in order on one host.
        assertEquals(List.of("create SERVER load: maxTrackPlacementLength = 500",
                        "create SERVER reload: maxTrackPlacementLength = 500",
                        "othermod SERVER load: maxTrackPlacementLength = 32",
                        "create CLIENT reload: maxTrackPlacementLength = 32"),
                Stream.of("load:create:SERVER", "reload:create:SERVER", "load:othermod:SERVER", "reload:create:CLIENT")
                        .map(host::config).toList());
    }
}
