/*
 * Builds the moulconfig processor over the live OneUseModClient.config and stores that object as
 * pretty-printed JSON in config/oneusemod/config.json, relative to the working directory. Gson
 * only handles fields marked @Expose, so the category fields are stored and the computed title is
 * not. loadConfig swaps in a new config object, but the processor keeps the instance it was built
 * with, so loading must come before initialize.
 */
package me.paul.oneusemod.config

import com.google.gson.GsonBuilder
import io.github.notenoughupdates.moulconfig.processor.BuiltinMoulConfigGuis
import io.github.notenoughupdates.moulconfig.processor.ConfigProcessorDriver
import io.github.notenoughupdates.moulconfig.processor.MoulConfigProcessor
import me.paul.oneusemod.OneUseModClient
import me.paul.oneusemod.core.Initializable
import java.io.File
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask
import java.util.logging.Logger

object ConfigManager : Initializable {
    private const val SAVE_INTERVAL_MS = 60_000L

    private val configDirectory = File("config/oneusemod")
    private val configFile = File(configDirectory, "config.json")

    private val gson = GsonBuilder()
        .setPrettyPrinting()
        .excludeFieldsWithoutExposeAnnotation()
        .enableComplexMapKeySerialization()
        .create()

    private val logger = Logger.getLogger("OneUseModConfigManager")

    var processor: MoulConfigProcessor<OneTimeModConfig>? = null

    override fun initialize() {
        processor = MoulConfigProcessor<OneTimeModConfig>(OneUseModClient.config).also { processor ->
            BuiltinMoulConfigGuis.addProcessors(processor)
            ConfigProcessorDriver(processor).apply {
                warnForPrivateFields = false
                processConfig(OneUseModClient.config)
            }
        }

        configDirectory.mkdirs()

        // The timer saves every 60 seconds whether or not anything changed. The first save runs 60
        // seconds after initialize.
        Timer("one-time-mod-config-saver", false).scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                saveConfig()
            }
        }, SAVE_INTERVAL_MS, SAVE_INTERVAL_MS)
    }

    fun loadConfig() {
        logger.info("Loading config from ${configFile.absolutePath}")

        if (!configFile.exists() || !configFile.canRead()) return

        // A missing or unreadable file, or JSON that Gson reads as null (such as an empty file),
        // leaves the current config in place.
        OneUseModClient.config = InputStreamReader(configFile.inputStream(), Charsets.UTF_8).use {
            gson.fromJson(it, OneTimeModConfig::class.java)
        } ?: return
    }

    /**
     * Synchronized because both the timer thread and the config's saveNow call it. Exceptions are
     * printed and swallowed, which stops them from cancelling the timer.
     */
    @Synchronized
    fun saveConfig() {
        logger.info("Saving config to ${configFile.absolutePath}")

        try {
            configFile.parentFile.mkdirs()
            configFile.writeText(gson.toJson(OneUseModClient.config))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
