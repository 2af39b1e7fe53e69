// Stand-in for brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.Map;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;

    private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
        return new RequiredArgumentBuilder<>(name, type);
    }

    /**
     * Parses the token and stores it under the argument name, and any RuntimeException counts as
     * no match; Brigadier's ArgumentType instead reads a StringReader and throws
     * CommandSyntaxException.
     */
    boolean matches(String token, Map<String, Object> parsed) {
        try {
            parsed.put(name, type.parse(token));
            return true;
        } catch (RuntimeException unparsable) {
            return false;
        }
    }
}
