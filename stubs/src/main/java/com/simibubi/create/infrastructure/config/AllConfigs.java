// Stand-in for Create: its server config, of which the mod sets the trains' maximum track placement length.
package com.simibubi.create.infrastructure.config;

public final class AllConfigs {
    private static final CServer SERVER = new CServer();

    private AllConfigs() {}

    public static CServer server() {
        return SERVER;
    }

    public static final class CServer {
        public final CTrains trains = new CTrains();
    }

    public static final class CTrains {
        public final ConfigInt maxTrackPlacementLength = new ConfigInt(32);
    }

    public static final class ConfigInt {
        private final int defaultValue;
        private int value;

        ConfigInt(int defaultValue) {
            this.defaultValue = value = defaultValue;
        }

        public int get() {
            return value;
        }

        /**
         * Only sets a field here; in Create the value is held by the loaded config spec.
         */
        public void set(int value) {
            this.value = value;
        }

        public int getDefault() {
            return defaultValue;
        }
    }
}
