/*
 * Registers two listeners on the mod event bus, one for config loading and one for config
 * reloading, and both call a single handler. That handler acts only on Create's server config. It
 * overwrites the trains maximum track placement length with a fixed constant and logs the new
 * value. Because it also runs on every reload, any other value in that config entry is replaced
 * each time the config loads.
 */
package com.solmerel.trackmechanismmodification;

import com.mojang.logging.LogUtils;
import com.simibubi.create.infrastructure.config.AllConfigs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TrackMechanismModification.MODID)
public class TrackMechanismModification {
    public static final String MODID = "create_track_mechanism_modification";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Written into Create's server config on each load and reload, so it takes the place of
     * whatever the config file holds.
     */
    public static final int MAX_TRACK_PLACEMENT_LENGTH = 500;

    public TrackMechanismModification(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        modEventBus.addListener(this::onCreateConfigLoad);
        modEventBus.addListener(this::onCreateConfigReload);
    }

    private void onCreateConfigLoad(ModConfigEvent.Loading event) {
        applyMaxLength(event);
    }

    private void onCreateConfigReload(ModConfigEvent.Reloading event) {
        applyMaxLength(event);
    }

    private static void applyMaxLength(ModConfigEvent event) {
        // Config events fire for every mod's configs of every type, so anything other than
        // Create's server config is ignored; AllConfigs.server() is only touched once that config
        // has loaded.
        if (!"create".equals(event.getConfig().getModId()) || event.getConfig().getType() != ModConfig.Type.SERVER) {
            return;
        }

        AllConfigs.server().trains.maxTrackPlacementLength.set(MAX_TRACK_PLACEMENT_LENGTH);
        LOGGER.info("Create:Track mechanism modification active — max track placement length set to {}",
                MAX_TRACK_PLACEMENT_LENGTH);
    }

}
