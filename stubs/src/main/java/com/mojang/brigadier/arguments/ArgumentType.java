// Stand-in for brigadier's ArgumentType: parses one token or throws.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String token);
}
