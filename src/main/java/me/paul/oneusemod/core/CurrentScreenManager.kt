package me.paul.oneusemod.core

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.Screen

object CurrentScreenManager : Initializable {
    private var screenToOpen: Screen? = null

    override fun initialize() {
        // The pending screen is opened on the next client tick
        ClientTickEvents.END_CLIENT_TICK.register { onTick() }
    }

    // Use this method to open a screen
    fun displayScreen(screen: Screen?) {
        // Only the last screen set before the next tick opens, because earlier requests are
        // overwritten. Passing null cancels any pending request.
        screenToOpen = screen
    }

    private fun onTick() {
        val screen = screenToOpen ?: return
        Minecraft.getInstance().gui.setScreen(screen)
        // Cleared after opening so the screen is not set again on every following tick.
        screenToOpen = null
    }
}
