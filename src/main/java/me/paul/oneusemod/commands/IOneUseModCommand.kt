/*
 * Contract for a command group that attaches its subcommands to the /oneusemod root builder.
 */
package me.paul.oneusemod.commands

import com.mojang.brigadier.builder.LiteralArgumentBuilder

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource

interface IOneUseModCommand {

    fun register(root: LiteralArgumentBuilder<FabricClientCommandSource>)

}
