/*
 * Mod entry point. Its constructor registers Config.SPEC as a common config under the file name
 * minecolonies-multicolony and logs one startup line.
 */
package com.vallarix.multicolony;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

/**
 * MineColonies Multi-Colony Patch
 * ================================
 * Adds multiple colonies per player support to MineColonies.
 *
 * Configuration:
 *  maxColoniesPerPlayer (-1 = unlimited), allowIndividualColonyDeletion
 */
@Mod(MultiColonyMod.MODID)
public class MultiColonyMod {

    public static final String MODID = "minecoloniesmulticolony";
    public static final Logger LOGGER = LogUtils.getLogger();

    public MultiColonyMod(IEventBus modEventBus, ModContainer modContainer) {
        // Registering here, during construction, lets the config values read by
        // OwnedColonies.canFoundNew become available once the config loads. The mod event bus is
        // not used.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC,
                "minecolonies-multicolony");
        LOGGER.info("MineColonies Multi-Colony Patch initialised");
    }
}
