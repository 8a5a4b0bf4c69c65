/*
 * Adds /oneusemod dev, which flips DevMode and prints its new state in chat. While it is on,
 * Chat.addDevChatMessage output appears. Commands calls register each time client commands are
 * registered.
 */
package me.paul.oneusemod.commands.dev

import com.mojang.brigadier.Command
import com.mojang.brigadier.builder.LiteralArgumentBuilder

import me.paul.oneusemod.DevMode
import me.paul.oneusemod.commands.IOneUseModCommand

import net.fabricmc.fabric.api.client.command.v2.ClientCommands
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource

object DevCommands : IOneUseModCommand {

    override fun register(root: LiteralArgumentBuilder<FabricClientCommandSource>) {
        root.then(
            ClientCommands.literal("dev")
                .executes { DevMode.toggle(); Command.SINGLE_SUCCESS }
        )
    }

}
