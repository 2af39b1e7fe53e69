// Stand-in for brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S source, Map<String, Object> arguments) {
    public S getSource() { return source; }

    public <V> V getArgument(String name, Class<V> clazz) {
        if (!arguments.containsKey(name)) {
            throw new IllegalArgumentException("no argument " + name);
        }
        // int.class or a wrong type throws ClassCastException; brigadier maps primitives to
        // wrappers and throws IllegalArgumentException.
        return clazz.cast(arguments.get(name));
    }
}
