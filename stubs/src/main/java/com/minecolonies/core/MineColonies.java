// Stand-in for MineColonies' main class: its server config, the one part of its config here.
package com.minecolonies.core;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class MineColonies {
    private static final ServerConfiguration CONFIG = new ServerConfiguration();

    public static ServerConfiguration getConfig() { return CONFIG; }

    public static class ServerConfiguration {
        private final ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        public final ModConfigSpec.ConfigValue<Boolean> canPlayerUseHomeTPCommand =
                builder.define("canPlayerUseHomeTPCommand", true);
        public final ModConfigSpec spec = builder.build();

        public ServerConfiguration getServer() { return this; }
    }
}
