/*
 * Records server names parsed from "Sending to server <name>..." chat lines in an
 * insertion-ordered set and warns when a name repeats. It also hides waypoint and warping lines.
 * Toggling and clearing are public for callers; while disabled, every message passes through
 * unchanged and nothing is recorded.
 */
package me.paul.oneusemod

import me.paul.oneusemod.core.ClientFeature
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents
import net.minecraft.network.chat.Component

@Environment(EnvType.CLIENT)
object ServerHopper : ClientFeature {

    private var enabled: Boolean = true
    private val visitedServers = linkedSetOf<String>()

    override fun initialize() {
        ClientReceiveMessageEvents.ALLOW_GAME.register { text, _ ->
            onMessage(text)
        }
    }

    fun addServerVisited(server: String) {
        // When disabled, a repeat is neither warned about nor added again.
        if (server in visitedServers && enabled) {
            Chat.addChatMessage("§cThis server has already been visited!")
            return
        }
        if (server !in visitedServers) {
            visitedServers.add(server)
        }
    }

    fun toggleServerHopper() {
        enabled = !enabled
        Chat.addChatMessage("The mod is now ${if (enabled) "§2ENABLED" else "§4DISABLED"}")
    }

    fun clearList() {
        visitedServers.clear()
        Chat.addChatMessage("Cleared visited servers list.")
    }

    private fun onMessage(text: Component): Boolean {
        if (!enabled) {
            return true
        }
        val message = text.string
        if (message.startsWith("Sending to server ")) {
            // "Sending to server alpha..." splits to "" and "alpha...", then element 1 splits on
            // the literal "..." to give "alpha".
            val server = message.split(Regex("Sending to server ")).dropLastWhile(String::isEmpty)[1].split(Regex("\\.\\.\\.")).dropLastWhile(String::isEmpty)[0]
            addServerVisited(server)
        }
        if (message.contains("Received a waypoint to ")) {
            // Returning false keeps the message out of the chat view.
            return false
        }
        if (message.startsWith("Warping...")) {
            return false
        }
        return true
    }
}
