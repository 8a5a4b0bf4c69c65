/*
 * Builds a notifications subtree with clear, add, remove and list branches and attaches it to the
 * root. Every branch forwards to ChatNotificationFeature. This file only parses arguments and
 * holds no data itself.
 */
package me.paul.oneusemod.commands.notifications

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import me.paul.oneusemod.commands.IOneUseModCommand
import me.paul.oneusemod.features.ChatNotificationFeature
import net.fabricmc.fabric.api.client.command.v2.ClientCommands.argument
import net.fabricmc.fabric.api.client.command.v2.ClientCommands.literal
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource

object NotificationsCommands : IOneUseModCommand {
    override fun register(root: LiteralArgumentBuilder<FabricClientCommandSource>) {
        val notifications = literal("notifications")
        notifications.then(
            literal("clear").executes {
                ChatNotificationFeature.clearNotifications()
                Command.SINGLE_SUCCESS
            }
        )
        // Both arguments use StringArgumentType.string(), which reads either one unquoted word or
        // a quoted string. A trigger or message containing spaces must therefore be quoted, as in
        // notifications add "boss spawned" "Go now".
        notifications.then(
            literal("add").then(
                argument("trigger", StringArgumentType.string())
                    .then(
                        argument("notification", StringArgumentType.string())
                            .executes { ctx ->
                                val trigger = StringArgumentType.getString(ctx, "trigger")
                                val notification = StringArgumentType.getString(ctx, "notification")
                                ChatNotificationFeature.addNotification(trigger, notification)
                                Command.SINGLE_SUCCESS
                            }
                    )
            )
        )
        // remove takes only the trigger, the first value given to add. What happens for a trigger
        // that was never added is up to ChatNotificationFeature.
        notifications.then(
            literal("remove").then(
                argument("trigger", StringArgumentType.string()).executes { ctx ->
                    val trigger = StringArgumentType.getString(ctx, "trigger")
                    ChatNotificationFeature.removeNotification(trigger)
                    Command.SINGLE_SUCCESS
                }
            )
        )
        notifications.then(
            literal("list").executes {
                ChatNotificationFeature.listNotifications()
                Command.SINGLE_SUCCESS
            }
        )

        // Brigadier's then(builder) builds the child node at the moment it is called. Attaching
        // notifications last is what includes all four branches; any branch added after this line
        // would not appear.
        root.then(notifications)
    }
}
