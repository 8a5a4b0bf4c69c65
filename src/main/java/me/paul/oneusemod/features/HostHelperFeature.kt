/*
 * Turns party chat commands into party actions for a host. A Fabric game-message listener strips
 * colours from each message and notes when the open-party announcement appears. It then matches
 * party lines of the form "Party > [RANK] Name: !cmd": warp aliases send a party warp, and blegg
 * aliases post coordinates, each gated by a flag in OneUseModClient's hostHelper config. The
 * public setters store or clear the blegg coordinates that are read when posting.
 */
package me.paul.oneusemod.features

import me.paul.oneusemod.Chat
import me.paul.oneusemod.OneUseModClient
import me.paul.oneusemod.core.ClientFeature
import me.paul.oneusemod.utils.StringUtils
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents
import net.minecraft.client.Minecraft
import net.minecraft.network.chat.Component
import net.minecraft.world.phys.Vec3

object HostHelperFeature : ClientFeature {
    const val OPEN_PARTY_MESSAGE = "The party is now open to the public! Players can join with"
    /**
     * Set true once the open-party announcement is seen; together with disableChatWarpInOpenParty
     * it decides whether a chat warp is suppressed.
     */
    var isInOpenParty: Boolean = false
    /**
     * While null, coordinates posted to the party come from the player's current position instead.
     */
    var bleggCoords: Vec3? = null

    private val WARP_ALIASES = setOf("warp", "w", "wrap", "larp")
    private val BLEGG_ALIASES = setOf(
        "bleggcoords", "blegg", "bleggcords", "blegcoords",
        "blegcords", "bc", "belggcoords", "belggcords", "belgcords",
    )

    private const val MOCK_MESSAGE = "it's !warp not !larp you dumb fuck"

    /**
     * Must match the whole stripped line, and the bracketed rank is optional; for "Party > [MVP+]
     * Name: !warp" ign is "Name" and cmd is "warp", while any text after the command word stops
     * the match.
     */
    private val PARTY_COMMAND_REGEX = Regex(
        "^Party\\s*>\\s*(?:\\[[^\\]]*\\]\\s*)?(?<ign>[^:]+):\\s*!(?<cmd>\\w+)$",
    )

    override fun initialize() {
        ClientReceiveMessageEvents.ALLOW_GAME.register { text, _ ->
            onChatMessage(text)
        }
    }

    /**
     * Always returns true, so the listener never hides a message; the early returns only end
     * further checks.
     */
    fun onChatMessage(text: Component): Boolean {
        val message = StringUtils.stripColor(text.string)

        if (message.startsWith(OPEN_PARTY_MESSAGE)) {
            isInOpenParty = true
        }

        val match = PARTY_COMMAND_REGEX.matchEntire(message)
        if (match != null) {
            val ign = match.groups["ign"]!!.value
            val cmd = match.groups["cmd"]!!.value

            if (OneUseModClient.config.hostHelper.chatWarp && cmd in WARP_ALIASES) {
                // Warping is skipped only when the open-party setting is on and an open party has
                // been seen, yet the alias still counts as handled below.
                if (!OneUseModClient.config.hostHelper.disableChatWarpInOpenParty || !isInOpenParty) {
                    warpPartyMembers()
                    // Only the "larp" alias also sends the sender a private message, and only when
                    // the warp itself was sent.
                    if (cmd == "larp") {
                        sendMockMessage(ign)
                    }
                }
                // Returning here means a warp alias never reaches the blegg or !quill checks, even
                // when no warp was sent.
                return true
            }

            if (OneUseModClient.config.hostHelper.chatBlueEggCoords && cmd in BLEGG_ALIASES) {
                sendCoordinatesToParty()
                return true
            }
        }

        // Checked on any message text, party or not, that was not already handled as a warp or
        // blegg command.
        if (message.contains("!quill")) {
            Chat.sendChatMessage("/pc Hello from OneUseMod!")
        }

        return true
    }

    private fun sendMockMessage(ign: String) {
        Chat.sendChatMessage("/msg $ign $MOCK_MESSAGE")
    }

    fun toggleChatWarp() {
        OneUseModClient.config.hostHelper.chatWarp = !OneUseModClient.config.hostHelper.chatWarp
        Chat.addChatMessage(
            "Chat Warp is now " +
                (if (OneUseModClient.config.hostHelper.chatWarp) "§aenabled" else "§cdisabled"),
        )
    }

    fun warpPartyMembers() {
        Chat.sendChatMessage("/p warp")
    }

    fun sendCoordinatesToParty() {
        val coords = bleggCoords
        if (coords != null) {
            // toInt truncates toward zero, so -3.7 is sent as -3.
            val x = coords.x.toInt()
            val y = coords.y.toInt()
            val z = coords.z.toInt()
            Chat.sendChatMessage("/pc [OneUseMod] Coords: $x $y $z")
            return
        }

        // Without stored blegg coordinates, fall back to the player's position
        val player = Minecraft.getInstance().player ?: return
        Chat.sendChatMessage(
            "/pc [OneUseMod] Coords: ${player.x.toInt()} ${player.y.toInt()} ${player.z.toInt()}",
        )
    }

    fun setBleggCoordsToPlayerCoords() {
        val player = Minecraft.getInstance().player ?: return
        Chat.addChatMessage(
            "Set blegg coordinates to player coordinates: " +
                "${player.x.toInt()} ${player.y.toInt()} ${player.z.toInt()}",
        )
        bleggCoords = Vec3(player.x, player.y, player.z)
    }

    fun setBleggCoords(x: Double, y: Double, z: Double) {
        Chat.addChatMessage("Set blegg coordinates to: ${x.toInt()} ${y.toInt()} ${z.toInt()}")
        bleggCoords = Vec3(x, y, z)
    }

    fun clearBleggCoords() {
        Chat.addChatMessage("Cleared blegg coordinates. Using player coordinates instead.")
        bleggCoords = null
    }
}
