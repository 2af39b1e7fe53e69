// Stand-in for NeoForge's ModConfigSpec: config values with defaults, kept at their section paths.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public record ModConfigSpec(List<ConfigValue<?>> values) {
    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String... lines) { return this; }

        public ConfigValue<Integer> defineInRange(String name, int defaultValue, int min, int max) {
            return define(name, defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max);
        }

        public ConfigValue<Boolean> define(String name, boolean defaultValue) {
            return define(name, defaultValue, raw -> raw instanceof Boolean);
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }

        private <T> ConfigValue<T> define(String name, T defaultValue, Predicate<Object> accepts) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            ConfigValue<T> value = new ConfigValue<>(path, defaultValue, accepts);
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final Predicate<Object> accepts;
        private T value;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> accepts) {
            this.path = path;
            this.value = defaultValue;
            this.accepts = accepts;
        }

        public List<String> path() { return path; }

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
