/*
 * Client entrypoint: it loads the saved config first, then calls initialize on each listed object
 * in list order. This registers the commands and the sound, and starts the features.
 */
package me.paul.oneusemod

import me.paul.oneusemod.commands.Commands
import me.paul.oneusemod.config.ConfigGuiManager
import me.paul.oneusemod.config.ConfigManager
import me.paul.oneusemod.config.OneTimeModConfig
import me.paul.oneusemod.core.CurrentScreenManager
import me.paul.oneusemod.core.Initializable
import me.paul.oneusemod.features.BacteCenaFeature
import me.paul.oneusemod.features.ChatNotificationFeature
import me.paul.oneusemod.features.HostHelperFeature
import me.paul.oneusemod.features.ServerHoppingHelperFeature

import net.fabricmc.api.ClientModInitializer

object OneUseModClient : ClientModInitializer {
    const val MOD_PREFIX: String = "§9[OneUseMod]§r "

    /**
     * Declared as var so the instance can be replaced; code that keeps an older reference would
     * not see a replacement.
     */
    var config = OneTimeModConfig()

    private val features: List<Initializable> = listOf(
        Commands,
        Sounds,
        ConfigManager,
        ConfigGuiManager,
        CurrentScreenManager,
        ServerHoppingHelperFeature,
        BacteCenaFeature,
        ChatNotificationFeature,
        HostHelperFeature
    )

    override fun onInitializeClient() {
        // Called before any initialize so objects that read config during setup get the loaded
        // values.
        ConfigManager.loadConfig()
        features.forEach { f -> f.initialize() }
    }
}
