// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.Predicate;

public record ModConfigSpec(List<ConfigValue<?>> values) {
    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String section = "";

        public Builder push(String name) {
            section += name + ".";
            return this;
        }

        public Builder pop() {
            section = section.substring(0, section.lastIndexOf('.', section.length() - 2) + 1);
            return this;
        }

        /**
         * Comment lines are dropped here; NeoForge attaches them to the next defined value.
         */
        public Builder comment(String... lines) { return this; }
        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }

        public ConfigValue<Integer> defineInRange(String name, int defaultValue, int min, int max) {
            return define(new ConfigValue<>(section + name, defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max));
        }

        public ConfigValue<Boolean> define(String name, boolean defaultValue) {
            return define(new ConfigValue<>(section + name, defaultValue, raw -> raw instanceof Boolean));
        }

        private <T> ConfigValue<T> define(ConfigValue<T> value) {
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final Predicate<Object> accepts;
        private T value;

        ConfigValue(String path, T defaultValue, Predicate<Object> accepts) {
            this.path = path;
            this.value = defaultValue;
            this.accepts = accepts;
        }

        public String path() { return path; }
        /**
         * Returns the default before any load, where NeoForge throws if the config is not loaded.
         */
        public T get() { return value; }
        public void set(T value) { this.value = value; }

        @SuppressWarnings("unchecked")
        public void load(Object raw) {
            if (accepts.test(raw)) {
                value = (T) raw;
            }
        }
    }
}
