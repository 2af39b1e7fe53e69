// Stand-in for FML's ModConfig.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec, String fileName) {
    /**
     * Only COMMON here; FML also defines CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
