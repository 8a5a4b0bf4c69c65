// Stand-in for Brigadier's ArgumentType (no registry serves Brigadier here).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one argument's value from the typed command. */
public interface ArgumentType<T> {
    T parse(StringReader reader) throws CommandSyntaxException;
}
