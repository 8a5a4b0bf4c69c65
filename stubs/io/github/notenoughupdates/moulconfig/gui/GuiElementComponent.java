// Stand-in for MoulConfig's GuiElementComponent (no registry serves MoulConfig here).
package io.github.notenoughupdates.moulconfig.gui;

/** Puts the config editor into a GUI context. */
public class GuiElementComponent {
    private final MoulConfigEditor<?> element;

    public GuiElementComponent(MoulConfigEditor<?> element) {
        this.element = element;
    }

    public MoulConfigEditor<?> getElement() {
        return element;
    }
}
