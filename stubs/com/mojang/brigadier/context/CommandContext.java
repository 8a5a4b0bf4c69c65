// Stand-in for Brigadier's CommandContext (no registry serves Brigadier here).
package com.mojang.brigadier.context;

import java.util.Map;

/** The argument values that a typed command gave. */
public class CommandContext<S> {
    private final Map<String, Object> arguments;

    public CommandContext(Map<String, Object> arguments) {
        this.arguments = arguments;
    }

    public <V> V getArgument(String name, Class<V> type) {
        Object value = arguments.get(name);
        if (value == null) {
            throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        }
        return type.cast(value);
    }
}
