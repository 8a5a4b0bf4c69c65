/*
 * Records the server IDs the player is sent to while hopping, warns when one repeats, and hides
 * waypoint and warping lines from chat. The game-message listener does nothing while
 * serverHoppingHelper is off. The set lives only in memory, keeps insertion order, and is emptied
 * only by clearList.
 */
package me.paul.oneusemod.features

import me.paul.oneusemod.Chat
import me.paul.oneusemod.OneUseModClient
import me.paul.oneusemod.core.ClientFeature
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents
import net.minecraft.network.chat.Component

object ServerHoppingHelperFeature : ClientFeature {
    private val visitedServers: MutableSet<String> = LinkedHashSet()

    override fun initialize() {
        ClientReceiveMessageEvents.ALLOW_GAME.register { text, _ ->
            onMessage(text)
        }
    }

    fun addServerVisited(server: String) {
        // A repeat only warns; the set is left unchanged.
        if (visitedServers.contains(server)) {
            Chat.addChatMessage("§cThis server has already been visited!")
            return
        }

        if (!visitedServers.contains(server)) {
            visitedServers.add(server)
        }
    }

    fun clearList() {
        visitedServers.clear()
        Chat.addChatMessage("Cleared visited servers list.")
    }

    private fun onMessage(text: Component): Boolean {
        if (!OneUseModClient.config.utilities.serverHoppingHelper) return true

        val message = text.string

        if (message.startsWith("Sending to server ")) {
            // For "Sending to server mini1A..." the first split gives ["", "mini1A..."], and the
            // second split on three literal dots leaves "mini1A" as the ID.
            val parts = message.split("Sending to server ".toRegex()).dropLastWhile { it.isEmpty() }
            val serverId = parts[1].split("\\.\\.\\.".toRegex()).dropLastWhile { it.isEmpty() }[0]
            addServerVisited(serverId)
        }

        // Returning false hides waypoint and warping messages from chat
        if (message.contains("Received a waypoint to ") || message.startsWith("Warping...")) {
            return false
        }

        return true
    }
}
