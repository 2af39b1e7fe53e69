// Stand-in for brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    public String getLiteral() { return literal; }
    /**
     * Matches only a token exactly equal to the literal; real Brigadier builders have no matching
     * method.
     */
    boolean matches(String token, Map<String, Object> parsed) { return literal.equals(token); }
}
