// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import java.nio.file.Path;
import java.util.*;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, Path configDir, Map<ModConfig.Type, ModConfig> configs) {
    public ModContainer(String modId, Path configDir) { this(modId, configDir, new EnumMap<>(ModConfig.Type.class)); }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        configs.put(type, new ModConfig(type, spec, fileName));
        // Loads values at once from fileName plus .toml; FML loads registered configs later and
        // uses fileName as given.
        Config toml = new TomlParser().parse(configDir.resolve(fileName + ".toml"), FileNotFoundAction.READ_NOTHING);
        spec.values().forEach(value -> value.load(toml.get(value.path())));
    }
}
