/*
 * Registers the client-side /oneusemod command tree. When Fabric fires the client command
 * registration event, it builds a root literal that opens the config GUI when run with no
 * arguments. Each command group then attaches its subcommands, and the finished tree goes to the
 * dispatcher.
 */
package me.paul.oneusemod.commands

import com.mojang.brigadier.Command

import me.paul.oneusemod.commands.config.ConfigCommands
import me.paul.oneusemod.commands.dev.DevCommands
import me.paul.oneusemod.commands.host_helper.HostHelperCommands
import me.paul.oneusemod.commands.notifications.NotificationsCommands
import me.paul.oneusemod.commands.server_hopping.ServerHoppingCommands
import me.paul.oneusemod.config.ConfigGuiManager
import me.paul.oneusemod.core.Initializable

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.ClientCommands

object Commands : Initializable {

    override fun initialize() {
        ClientCommandRegistrationCallback.EVENT.register { dispatcher, _ ->
            val rootNode = ClientCommands.literal("oneusemod")
                .executes { ConfigGuiManager.openConfigGui(); Command.SINGLE_SUCCESS }

            ConfigCommands.register(rootNode)
            ServerHoppingCommands.register(rootNode)
            DevCommands.register(rootNode)
            NotificationsCommands.register(rootNode)
            HostHelperCommands.register(rootNode)

            // Must come after all the group registrations, because the builder is turned into a
            // node here and later additions would be left out.
            dispatcher.register(rootNode)
        }
    }

}
