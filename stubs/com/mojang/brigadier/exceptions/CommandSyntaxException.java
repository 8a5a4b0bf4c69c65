// Stand-in for Brigadier's CommandSyntaxException (no registry serves Brigadier here).
package com.mojang.brigadier.exceptions;

/** Typed input that the command tree does not accept. */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
