// Stand-in for brigadier's IntegerArgumentType: a whole number with a lower bound.
package com.mojang.brigadier.arguments;

public record IntegerArgumentType(int minimum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }

    @Override
    public Integer parse(String token) {
        int value = Integer.parseInt(token);
        if (value < minimum) {
            throw new IllegalArgumentException("Integer must not be less than " + minimum + ", found " + value);
        }
        return value;
    }
}
