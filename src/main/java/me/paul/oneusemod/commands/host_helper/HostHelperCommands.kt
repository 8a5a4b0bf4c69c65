/*
 * Adds three client subcommands under the given root that forward to HostHelperFeature: one
 * toggles chat warping, one sets the Blegg coordinates and one clears them. Each executes lambda
 * makes a single feature call and returns Command.SINGLE_SUCCESS, so these commands keep no state
 * of their own.
 */
package me.paul.oneusemod.commands.host_helper

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import me.paul.oneusemod.commands.IOneUseModCommand
import me.paul.oneusemod.features.HostHelperFeature
import net.fabricmc.fabric.api.client.command.v2.ClientCommands.argument
import net.fabricmc.fabric.api.client.command.v2.ClientCommands.literal
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource

object HostHelperCommands : IOneUseModCommand {
    override fun register(root: LiteralArgumentBuilder<FabricClientCommandSource>) {
        root.then(
            literal("chatWarp").executes {
                HostHelperFeature.toggleChatWarp()
                Command.SINGLE_SUCCESS
            }
        )
        // With no arguments, setBleggCoords uses the player's current position. Otherwise it needs
        // all three of x, y and z. Only the z node has executes, so Brigadier rejects input that
        // gives just x, or just x and y, as incomplete.
        root.then(
            literal("setBleggCoords")
                .executes {
                    HostHelperFeature.setBleggCoordsToPlayerCoords()
                    Command.SINGLE_SUCCESS
                }
                .then(
                    argument("x", DoubleArgumentType.doubleArg())
                        .then(
                            argument("y", DoubleArgumentType.doubleArg())
                                .then(
                                    argument("z", DoubleArgumentType.doubleArg())
                                        .executes { ctx ->
                                            val x = DoubleArgumentType.getDouble(ctx, "x")
                                            val y = DoubleArgumentType.getDouble(ctx, "y")
                                            val z = DoubleArgumentType.getDouble(ctx, "z")
                                            // The parsed doubles are passed straight through with
                                            // no range check here. For example, setBleggCoords
                                            // 10.5 64 -3 gives (10.5, 64.0, -3.0).
                                            HostHelperFeature.setBleggCoords(x, y, z)
                                            Command.SINGLE_SUCCESS
                                        }
                                )
                        )
                )
        )
        root.then(
            literal("clearBleggCoords").executes {
                HostHelperFeature.clearBleggCoords()
                Command.SINGLE_SUCCESS
            }
        )
    }
}
