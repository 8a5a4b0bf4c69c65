/*
 * Routes client chat use: local lines get the mod prefix, commands and chat go out through the
 * player's connection, and dev lines show only while DevMode is on.
 */
package me.paul.oneusemod

import net.minecraft.client.Minecraft
import net.minecraft.network.chat.Component

object Chat {

    fun addChatMessage(message: String) {
        Minecraft
            .getInstance().gui.hud.chat
            .addClientSystemMessage(Component.literal("${OneUseModClient.MOD_PREFIX}$message"))
    }

    fun sendChatCommand(message: String) {
        // Sends nothing when the player or its connection is null.
        Minecraft.getInstance().player?.connection?.sendCommand(message)
    }

    fun sendChatMessage(message: String) {
        Minecraft.getInstance().player?.connection?.sendChat(message)
    }

    fun addDevChatMessage(message: String) {
        if (DevMode.enabled)
            Chat.addChatMessage("§6[DEV] §r$message")
    }

}
