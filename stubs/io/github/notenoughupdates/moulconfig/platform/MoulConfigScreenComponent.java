// Stand-in for MoulConfig's MoulConfigScreenComponent (no registry serves MoulConfig here).
package io.github.notenoughupdates.moulconfig.platform;

import io.github.notenoughupdates.moulconfig.gui.GuiContext;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** The game screen that shows a GUI context; closing it closes the editor and goes back to the previous screen. */
public class MoulConfigScreenComponent extends Screen {
    private final GuiContext context;
    private final Screen previousScreen;

    public MoulConfigScreenComponent(Component title, GuiContext context, Screen previousScreen) {
        this.context = context;
        this.previousScreen = previousScreen;
    }

    @Override
    public List<String> render() {
        return context.getRoot().getElement().render();
    }

    @Override
    public void onClose() {
        context.getRoot().getElement().close();
        Minecraft.getInstance().gui.setScreen(previousScreen);
    }
}
