/*
 * Builds a client-side command tree under "oneusemod" whose subcommands open or save the mod's
 * config, clear the visited-server list, toggle dev mode, and manage chat notifications.
 * initialize only adds a listener to Fabric's client command registration event, so the tree is
 * created when that event fires. Each leaf node passes control to a config or feature object and
 * returns the same success value.
 */
package me.paul.oneusemod

import com.mojang.brigadier.Command
import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.StringArgumentType

import me.paul.oneusemod.config.ConfigGuiManager
import me.paul.oneusemod.config.ConfigManager
import me.paul.oneusemod.core.Initializable
import me.paul.oneusemod.features.ChatNotificationFeature
import me.paul.oneusemod.features.ServerHoppingHelperFeature

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.command.v2.ClientCommands
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.minecraft.commands.CommandBuildContext

@Environment(EnvType.CLIENT)
object Commands : Initializable {

    /**
     * Nothing is registered here directly; calling this adds the callback, and the callback builds
     * the tree.
     */
    override fun initialize() {
        // The callback receives a dispatcher and a CommandBuildContext, but the tree below only
        // uses the dispatcher, because no argument type here needs registry data.
        ClientCommandRegistrationCallback.EVENT.register(ClientCommandRegistrationCallback { dispatcher: CommandDispatcher<FabricClientCommandSource>,
                                                                                             registryAccess: CommandBuildContext ->
            dispatcher.register(
                ClientCommands.literal("oneusemod")
                    .executes {
                        // Typing "/oneusemod" with no subcommand opens the config screen, because
                        // the root literal has its own executes.
                        ConfigGuiManager.openConfigGui()
                        // Brigadier reads the returned int as the command's result. Every branch
                        // below returns the same value.
                        Command.SINGLE_SUCCESS
                    }
                    .then(
                        ClientCommands.literal("saveConfig")
                            .executes {
                                // This saves the config on demand and leaves the config screen
                                // closed.
                                ConfigManager.saveConfig()
                                Command.SINGLE_SUCCESS
                            }
                    )
                    .then(
                        ClientCommands.literal("clearVisitedServers")
                            .executes {
                                // This empties the list held by the server hopping helper.
                                ServerHoppingHelperFeature.clearList()
                                Command.SINGLE_SUCCESS
                            }
                    )
                    .then(
                        ClientCommands.literal("dev")
                            .executes {
                                // Each run flips dev mode, so running it twice restores the
                                // previous state.
                                DevMode.toggle()
                                Command.SINGLE_SUCCESS
                            }
                    )
                    .then(
                        ClientCommands.literal("notifications")
                            .then(ClientCommands.literal("clear")
                                .executes {
                                    // The "notifications" node has no executes of its own, so
                                    // Brigadier rejects it unless clear, add, remove or list
                                    // follows it.
                                    ChatNotificationFeature.clearNotifications()
                                    Command.SINGLE_SUCCESS
                                }
                            )
                            .then(ClientCommands.literal("add")
                                .then(ClientCommands.argument("trigger", StringArgumentType.string())
                                    .then(ClientCommands.argument("notification", StringArgumentType.string())
                                        .executes { context ->
                                            val trigger = StringArgumentType.getString(context, "trigger")
                                            // StringArgumentType.string() takes either one
                                            // unquoted word or a quoted phrase, so a trigger with
                                            // spaces must be quoted. For example, /oneusemod
                                            // notifications add "server full" hop gives trigger
                                            // "server full" and notification "hop".
                                            val notification = StringArgumentType.getString(context, "notification")
                                            ChatNotificationFeature.addNotification(trigger, notification)
                                            Command.SINGLE_SUCCESS
                                        }
                                    )
                                )
                            )
                            .then(ClientCommands.literal("remove")
                                .then(ClientCommands.argument("trigger", StringArgumentType.string())
                                    .executes { context ->
                                        val trigger = StringArgumentType.getString(context, "trigger")
                                        // Only the trigger is passed, so removal finds a
                                        // notification by its trigger text alone.
                                        ChatNotificationFeature.removeNotification(trigger)
                                        Command.SINGLE_SUCCESS
                                    }
                                )
                            )
                            .then(ClientCommands.literal("list")
                                .executes {
                                    // This node takes no arguments and passes output to the
                                    // notification feature.
                                    ChatNotificationFeature.listNotifications()
                                    Command.SINGLE_SUCCESS
                                }
                            )
                    )
            )
        })
    }
}
