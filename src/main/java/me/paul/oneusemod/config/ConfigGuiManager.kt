/*
 * Opens the mod's configuration screen, either through openConfigGui or when the comma key binding
 * is pressed, which is checked at the end of every client tick. The MoulConfigEditor is created on
 * the first open and reused afterwards, so every screen shows the same editor over the shared
 * processor.
 */
package me.paul.oneusemod.config

import com.mojang.blaze3d.platform.InputConstants
import io.github.notenoughupdates.moulconfig.gui.GuiContext
import io.github.notenoughupdates.moulconfig.gui.GuiElementComponent
import io.github.notenoughupdates.moulconfig.gui.MoulConfigEditor
import io.github.notenoughupdates.moulconfig.platform.MoulConfigScreenComponent
import me.paul.oneusemod.core.CurrentScreenManager
import me.paul.oneusemod.core.Initializable
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper
import net.minecraft.client.KeyMapping
import net.minecraft.network.chat.Component

object ConfigGuiManager : Initializable {
    override fun initialize() {
        // The keybind has to be registered before any tick fires, because onTick reads the
        // lateinit configKeybind.
        registerConfigKeybind()
        ClientTickEvents.END_CLIENT_TICK.register { onTick() }
    }

    private var editor: MoulConfigEditor<OneTimeModConfig>? = null
    private lateinit var configKeybind: KeyMapping

    fun openConfigGui() {
        val editorInstance = getEditorInstance()

        val screen = MoulConfigScreenComponent(Component.empty(), GuiContext(GuiElementComponent(editorInstance)), null)
        CurrentScreenManager.displayScreen(screen)
    }

    private fun onTick() {
        // consumeClick returns true once per queued press, so this loop drains every press made
        // since the last tick.
        while (configKeybind.consumeClick()) {
            openConfigGui()
        }
    }

    private fun registerConfigKeybind() {
        configKeybind = KeyMappingHelper.registerKeyMapping(
            KeyMapping(
                "Open Config",
                InputConstants.Type.KEYSYM,
                44, // GLFW key code for the comma key
                KeyMapping.Category.MISC
            )
        )
    }

    private fun getEditorInstance(): MoulConfigEditor<OneTimeModConfig> {
        val editor = editor
        if (editor != null) return editor
        // ConfigManager.processor is assigned in ConfigManager.initialize, so the first open
        // requires that initialize to have run.
        val newEditor = MoulConfigEditor(ConfigManager.processor)
        this.editor = newEditor
        return newEditor
    }
}
