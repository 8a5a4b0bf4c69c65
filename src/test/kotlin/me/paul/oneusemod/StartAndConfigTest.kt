/*
 * Checks what the mod's start sets up and how the config screen and config file behave: opening
 * the screen by command or key 44, saving on close or by saveConfig, and reading the file back
 * with ConfigManager.loadConfig().
 */
package me.paul.oneusemod

import com.google.gson.JsonParser
import me.paul.oneusemod.config.ConfigManager
import me.paul.oneusemod.config.OneTimeModConfig
import net.minecraft.client.Minecraft
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class StartAndConfigTest {
    /**
     * The title, then each category with its options; the tests set Bacte Notifier to false, so it
     * reads false here.
     */
    private val screen = listOf(
        "[SCREEN] §9One Use Mod §rBy QuillMoth",
        "[SCREEN] Utilities",
        "[SCREEN]   Server Hopping Helper: true",
        "[SCREEN]   Bacte Notifier: false",
        "[SCREEN] Host Helper",
        "[SCREEN]   Chat Warp: true",
        "[SCREEN]   Chat Blue Egg Coords: true",
        "[SCREEN]   Disable Chat Warp in Open Party: true",
    )

    @BeforeEach
    fun reset() = Game.reset()

    @Test
    fun `the start registers the config processor, the comma key and the autosave timer`() {
        assertNotNull(ConfigManager.processor)
        assertTrue(Minecraft.getInstance().keyMappings.any { it.matches(44) })
        // The autosave timer is found by its thread name.
        assertTrue(Thread.getAllStackTraces().keys.any { it.name == "one-time-mod-config-saver" })
    }

    @Test
    fun `the oneusemod command opens the config screen, and closing it saves the config`() {
        // Deleting the file first makes its existence below depend on the close.
        Game.configFile.delete()
        Game.config.utilities.bacteNotifier = false
        assertEquals(screen, Game.play("/oneusemod"))
        assertEquals(listOf("[SCREEN] closed"), Game.play("#key 256"))
        assertTrue(Game.configFile.exists())
    }

    @Test
    fun `the comma key opens the config screen`() {
        Game.config.utilities.bacteNotifier = false
        assertEquals(screen, Game.play("#key 44"))
    }

    @Test
    fun `saveConfig writes the exposed fields as pretty JSON that the start reads back`() {
        Game.config.hostHelper.chatWarp = false
        Game.config.utilities.notificationList = "hi->Hello"
        Game.play("/oneusemod saveConfig")
        val text = Game.configFile.readText()
        // Only the two category fields are written as top-level keys.
        assertEquals(setOf("utilities", "hostHelper"), JsonParser.parseString(text).asJsonObject.keySet())
        // Two-space indentation and a newline after the brace show pretty printing.
        assertTrue(text.startsWith("{\n  \"utilities\": {\n"))

        // A fresh config goes in first, so the values below can only come from the file.
        OneUseModClient.config = OneTimeModConfig()
        ConfigManager.loadConfig()
        assertFalse(OneUseModClient.config.hostHelper.chatWarp)
        assertEquals("hi->Hello", OneUseModClient.config.utilities.notificationList)
    }

    @Test
    fun `without a config file the config in memory is kept`() {
        Game.configFile.delete()
        val defaults = OneTimeModConfig()
        OneUseModClient.config = defaults
        ConfigManager.loadConfig()
        // With no file, loadConfig leaves the very same object in place.
        assertSame(defaults, OneUseModClient.config)
    }
}
