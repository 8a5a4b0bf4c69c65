package me.paul.oneusemod

import me.paul.oneusemod.config.OneTimeModConfig
import me.paul.oneusemod.config.categories.hosthelper.HostHelper
import me.paul.oneusemod.config.categories.utilities.Utilities
import me.paul.oneusemod.features.HostHelperFeature
import net.minecraft.client.Minecraft
import net.minecraft.client.main.Main
import java.io.File

/**
 * Starts the mod once per JVM through the stand-in game start, as the game does, and plays typed
 * lines into it.
 */
object Game {
    val configFile = File("config/oneusemod/config.json")
    val effects: List<String> = Minecraft.getInstance().effects
    val config: OneTimeModConfig

    init {
        configFile.delete()
        Main.start()
        config = OneUseModClient.config
    }

    /** Puts back the state that the tests change, so that they do not depend on their order. */
    fun reset() {
        if (Minecraft.getInstance().gui.screen != null) play("#key 256")
        OneUseModClient.config = config
        config.utilities = Utilities()
        config.hostHelper = HostHelper()
        DevMode.enabled = false
        HostHelperFeature.isInOpenParty = false
        HostHelperFeature.bleggCoords = null
        play("#level", "#pos 0.5 64 0.5", "/oneusemod clearVisitedServers")
    }

    /** Each line in a tick of its own, as a player types; gives the effects that they had. */
    fun play(vararg lines: String): List<String> {
        val start = effects.size
        lines.forEach { Main.handleLine(it); Main.tick() }
        return effects.drop(start)
    }

    fun tick(): List<String> {
        val start = effects.size
        Main.tick()
        return effects.drop(start)
    }

    /** A line that the mod shows in chat. */
    fun chat(text: String) = "[CHAT] ${OneUseModClient.MOD_PREFIX}$text"
}
