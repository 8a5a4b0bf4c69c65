/*
 * Adds the /oneusemod saveConfig subcommand. Running it calls ConfigManager.saveConfig and returns
 * Command.SINGLE_SUCCESS, so Brigadier counts it as one success whatever the save does.
 */
package me.paul.oneusemod.commands.config

import com.mojang.brigadier.Command
import com.mojang.brigadier.builder.LiteralArgumentBuilder

import me.paul.oneusemod.config.ConfigManager

import net.fabricmc.fabric.api.client.command.v2.ClientCommands
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource

object ConfigCommands {

        fun register(root: LiteralArgumentBuilder<FabricClientCommandSource>) {
            root.then(
                ClientCommands.literal("saveConfig")
                    .executes { ConfigManager.saveConfig(); Command.SINGLE_SUCCESS }
            )
        }

}
