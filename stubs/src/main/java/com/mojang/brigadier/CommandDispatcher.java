// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    /**
     * Splits on whitespace and throws IllegalArgumentException; brigadier parses with a reader and
     * throws CommandSyntaxException.
     */
    public int execute(String input, S source) {
        Map<String, Object> parsed = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        for (String token : input.trim().split("\\s+")) {
            node = node.child(token, parsed)
                    .orElseThrow(() -> new IllegalArgumentException("Unknown or invalid argument: " + token));
        }
        if (node.getCommand() == null) {
            throw new IllegalArgumentException("Incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, parsed));
    }
}
