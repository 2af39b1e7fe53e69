// Stand-in for MineColonies' main class and its server config.
package com.minecolonies.core;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class MineColonies {
    private static final MineColonies CONFIG = new MineColonies();

    private final ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
    public final ModConfigSpec.ConfigValue<Boolean> canPlayerUseHomeTPCommand = builder.define("canPlayerUseHomeTPCommand", true);
    public final ModConfigSpec spec = builder.build();

    public static MineColonies getConfig() { return CONFIG; }
    /**
     * Returns itself, where MineColonies returns a separate server configuration object.
     */
    public MineColonies getServer() { return this; }
}
