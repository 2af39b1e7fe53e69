// Stand-in for brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.*;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    public Command<S> getCommand() { return command; }

    /**
     * Takes the first child that accepts the token; brigadier tries every matching branch.
     */
    public Optional<ArgumentBuilder<S, ?>> child(String token, Map<String, Object> parsed) {
        return arguments.stream().filter(argument -> argument.matches(token, parsed)).findFirst();
    }

    abstract boolean matches(String token, Map<String, Object> parsed);
}
