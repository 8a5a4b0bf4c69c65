/*
 * Checks the server hopping helper: it records each server named in a "Sending to server" line,
 * warns before a repeat is shown, hides the waypoint and "Warping..." lines, and forgets the
 * servers on clearVisitedServers.
 */
package me.paul.oneusemod

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class ServerHoppingTest {
    @BeforeEach
    fun reset() = Game.reset()

    @Test
    fun `a server visited again is warned about, and waypoint and warping messages are hidden`() {
        val effects = Game.play(
            "Sending to server mini12A...",
            "Sending to server m3B...",
            "Sending to server mini12A...",
            "You Received a waypoint to the Blue Egg",
            "Warping...",
        )
        // Visiting m3B in between does not clear mini12A, the warning comes before the repeated
        // line, and the last two lines leave no effect.
        assertEquals(
            listOf(
                "[CHAT] Sending to server mini12A...",
                "[CHAT] Sending to server m3B...",
                Game.chat("§cThis server has already been visited!"),
                "[CHAT] Sending to server mini12A...",
            ),
            effects,
        )
    }

    @Test
    fun `with the helper off nothing is recorded or hidden`() {
        Game.config.utilities.serverHoppingHelper = false
        val lines = arrayOf("Sending to server mini12A...", "Sending to server mini12A...", "Warping...")
        // The repeat is not warned about and Warping... is shown.
        assertEquals(lines.map { "[CHAT] $it" }, Game.play(*lines))
    }

    @Test
    fun `clearVisitedServers forgets the visited servers`() {
        Game.play("Sending to server mini12A...")
        assertEquals(listOf(Game.chat("Cleared visited servers list.")), Game.play("/oneusemod clearVisitedServers"))
        // No warning follows, since the earlier visit was forgotten.
        assertEquals(listOf("[CHAT] Sending to server mini12A..."), Game.play("Sending to server mini12A..."))
    }
}
