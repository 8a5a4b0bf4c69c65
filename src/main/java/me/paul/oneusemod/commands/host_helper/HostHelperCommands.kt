package me.paul.oneusemod.commands.host_helper

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import me.paul.oneusemod.commands.IOneUseModCommand
import me.paul.oneusemod.features.HostHelperFeature
import net.fabricmc.fabric.api.client.command.v2.ClientCommands.argument
import net.fabricmc.fabric.api.client.command.v2.ClientCommands.literal
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource

/**
 * Registers the host helper subcommands directly on the shared root literal.
 */
object HostHelperCommands : IOneUseModCommand {
    override fun register(root: LiteralArgumentBuilder<FabricClientCommandSource>) {
        root.then(
            literal("chatWarp").executes {
                HostHelperFeature.toggleChatWarp()
                // Brigadier takes the returned int as the command result, and 1 reports success.
                1
            }
        )
        // With no arguments the player's coordinates are used. With all three, the values are
        // taken as typed. Input stopping after x or y reaches no executes, so Brigadier rejects it
        // as incomplete.
        root.then(
            literal("setBleggCoords")
                .executes {
                    HostHelperFeature.setBleggCoordsToPlayerCoords()
                    1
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
                                            HostHelperFeature.setBleggCoords(x, y, z)
                                            1
                                        }
                                )
                        )
                )
        )
        root.then(
            literal("clearBleggCoords").executes {
                HostHelperFeature.clearBleggCoords()
                1
            }
        )
    }
}
