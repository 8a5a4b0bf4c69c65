/*
 * Checks that dev mode gates the [DEV] line for "BACTE DOWN!" and that, in dev mode, the sound and
 * title come about 5 s after the last such line, unless a level change comes first or the notifier
 * option is off.
 */
package me.paul.oneusemod

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class BacteAndDevModeTest {
    private val detected = Game.chat("§6[DEV] §r§cBacte Cena detected!")

    @BeforeEach
    fun reset() = Game.reset()

    private fun notifications(effects: List<String>) = effects.filter { it.startsWith("[SOUND]") || it.startsWith("[TITLE") }

    @Test
    fun `dev mode toggles, and DEV messages show only while it is on`() {
        assertEquals(listOf(Game.chat("Dev Mode: §2ENABLED")), Game.play("/oneusemod dev"))
        assertEquals(listOf(detected, "[CHAT] BACTE DOWN!"), Game.play("BACTE DOWN!"))
        assertEquals(listOf(Game.chat("Dev Mode: §4DISABLED")), Game.play("/oneusemod dev"))
        assertEquals(listOf("[CHAT] BACTE DOWN!"), Game.play("BACTE DOWN!"))
    }

    @Test
    fun `in dev mode the notification comes 5 s after the last BACTE DOWN, once`() {
        DevMode.enabled = true
        Game.play("BACTE DOWN!")
        Thread.sleep(3_000)
        // Leading spaces and trailing text still count, and this line restarts the wait: the check
        // below comes 5.5 s after the first line but only 2.5 s after this one, so nothing plays,
        // while 5.2 s after this one it plays.
        Game.play("   BACTE DOWN! Bacte has been slain")
        Thread.sleep(2_500)
        assertEquals(emptyList<String>(), notifications(Game.tick()))
        Thread.sleep(2_700)
        // Three ticks give one set, so it plays once.
        assertEquals(
            listOf("[SOUND] oneusemod:john_cena 1.0 1.0", "[TITLE] §6§lHE'S BAC!", "[TITLE TIMES] 10 60 10"),
            notifications((1..3).flatMap { Game.tick() }),
        )
    }

    @Test
    fun `a level change cancels the pending notification`() {
        DevMode.enabled = true
        Game.play("BACTE DOWN!", "#level")
        // This is past the 5 s wait, yet nothing comes.
        Thread.sleep(5_200)
        assertEquals(emptyList<String>(), Game.tick())
    }

    @Test
    fun `with the notifier off BACTE DOWN is not noticed`() {
        DevMode.enabled = true
        Game.config.utilities.bacteNotifier = false
        assertEquals(listOf("[CHAT] BACTE DOWN!"), Game.play("BACTE DOWN!"))
    }
}
