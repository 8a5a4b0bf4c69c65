/*
 * Registers one argument-less subcommand, clearVisitedServers, which calls
 * ServerHoppingHelperFeature.clearList and reports success every time it runs.
 */
package me.paul.oneusemod.commands.server_hopping

import com.mojang.brigadier.Command
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import me.paul.oneusemod.commands.IOneUseModCommand
import me.paul.oneusemod.features.ServerHoppingHelperFeature
import net.fabricmc.fabric.api.client.command.v2.ClientCommands.literal
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource

object ServerHoppingCommands: IOneUseModCommand {
    override fun register(root: LiteralArgumentBuilder<FabricClientCommandSource>) {
        root.then(
            literal("clearVisitedServers").executes {
                ServerHoppingHelperFeature.clearList()
                Command.SINGLE_SUCCESS
            }
        )
    }
}
