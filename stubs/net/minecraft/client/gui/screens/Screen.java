// Stand-in for the game's Screen (no registry serves Minecraft here): a screen that is drawn as lines of text.
package net.minecraft.client.gui.screens;

import java.util.List;
import net.minecraft.client.Minecraft;

public abstract class Screen {
    public abstract List<String> render();

    /** Escape closes the screen. */
    public void onClose() {
        Minecraft.getInstance().gui.setScreen(null);
    }
}
