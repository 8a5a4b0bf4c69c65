// Stand-in for MoulConfig's GuiContext (no registry serves MoulConfig here).
package io.github.notenoughupdates.moulconfig.gui;

/** The component that a MoulConfig screen shows. */
public class GuiContext {
    private final GuiElementComponent root;

    public GuiContext(GuiElementComponent root) {
        this.root = root;
    }

    public GuiElementComponent getRoot() {
        return root;
    }
}
