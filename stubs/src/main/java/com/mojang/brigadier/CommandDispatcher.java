// Stand-in for brigadier's CommandDispatcher: registered literal trees, walked token by token.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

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
