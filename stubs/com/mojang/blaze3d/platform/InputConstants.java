// Stand-in for the game's InputConstants (no registry serves Minecraft here).
package com.mojang.blaze3d.platform;

public final class InputConstants {
    private InputConstants() {
    }

    /** KEYSYM: a key named by its GLFW key code. */
    public enum Type {
        KEYSYM
    }
}
