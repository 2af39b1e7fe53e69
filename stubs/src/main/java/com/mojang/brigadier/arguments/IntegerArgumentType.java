// Stand-in for brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

public record IntegerArgumentType(int minimum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }

    public Integer parse(String token) {
        int value = Integer.parseInt(token);
        // Throws IllegalArgumentException; brigadier throws CommandSyntaxException.
        if (value < minimum) throw new IllegalArgumentException();
        return value;
    }
}
