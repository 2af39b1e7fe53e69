// Stand-in for FML's ModContainer: a loaded mod's id and configs, read from its config directory.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, Path configDir, Map<ModConfig.Type, ModConfig> configs) {
    public ModContainer(String modId, Path configDir) { this(modId, configDir, new EnumMap<>(ModConfig.Type.class)); }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        configs.put(type, new ModConfig(type, spec, fileName));
        Path file = configDir.resolve(fileName + ".toml");
        if (!Files.exists(file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            Config toml = new TomlParser().parse(reader);
            spec.values().forEach(value -> value.load(toml.get(value.path())));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
