// Stand-in for the game's KeyMapping (no registry serves Minecraft here).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** A named key binding; each press of its key is one click for consumeClick(). */
public class KeyMapping {
    private final int keyCode;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        this.keyCode = keyCode;
    }

    public boolean matches(int keyCode) {
        return this.keyCode == keyCode;
    }

    public void click() {
        clicks++;
    }

    /** Takes one queued click, if there is one. */
    public boolean consumeClick() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }

    public enum Category {
        MISC
    }
}
