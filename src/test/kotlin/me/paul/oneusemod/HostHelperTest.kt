/*
 * Plays chat lines and /oneusemod commands through Game and checks what the host helper sends: /p
 * warp for party warp aliases unless chat warp is off or the open-party message was seen, blegg
 * coordinates from the stored or player position, and a hello for !quill.
 */
package me.paul.oneusemod

import me.paul.oneusemod.features.HostHelperFeature
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class HostHelperTest {
    @BeforeEach
    fun reset() = Game.reset()

    private fun coords(x: Int, y: Int, z: Int) = "[SENT CHAT] /pc [OneUseMod] Coords: $x $y $z"

    @Test
    fun `a warp alias in party chat warps the party, and larp also mocks the sender`() {
        assertEquals(
            listOf("[SENT CHAT] /p warp", "[CHAT] Party > [MVP+] Steve: !warp"),
            Game.play("Party > [MVP+] Steve: !warp"),
        )
        // The § codes and the rank are ignored, so the alias still matches and the reply names
        // plain Steve.
        val colouredLarp = "§9Party §8> §b[MVP§c+§b] Steve§f: !larp"
        assertEquals(
            listOf(
                "[SENT CHAT] /p warp",
                "[SENT CHAT] /msg Steve it's !warp not !larp you dumb fuck",
                "[CHAT] $colouredLarp",
            ),
            Game.play(colouredLarp),
        )
    }

    @Test
    fun `after the open-party message a warp alias no longer warps`() {
        // Game.reset() clears the open-party state that this line sets.
        Game.play("${HostHelperFeature.OPEN_PARTY_MESSAGE} /p join Steve")
        assertEquals(listOf("[CHAT] Party > Bob: !w"), Game.play("Party > Bob: !w"))
    }

    @Test
    fun `the chatWarp command turns chat warp off and on`() {
        assertEquals(listOf(Game.chat("Chat Warp is now §cdisabled")), Game.play("/oneusemod chatWarp"))
        assertEquals(listOf("[CHAT] Party > Bob: !warp"), Game.play("Party > Bob: !warp"))
        assertEquals(listOf(Game.chat("Chat Warp is now §aenabled")), Game.play("/oneusemod chatWarp"))
    }

    @Test
    fun `blegg coords are sent from the stored coordinates truncated toward zero, else from the player`() {
        // Stored values are truncated toward zero, so -12.7 gives -12 and 5.9 gives 5.
        assertEquals(
            listOf(Game.chat("Set blegg coordinates to: -12 70 5")),
            Game.play("/oneusemod setBleggCoords -12.7 70.2 5.9"),
        )
        // The sent coords line comes before the received line, hence first().
        assertEquals(coords(-12, 70, 5), Game.play("Party > Bob: !bleggcoords").first())
        assertEquals(
            listOf(Game.chat("Cleared blegg coordinates. Using player coordinates instead.")),
            Game.play("/oneusemod clearBleggCoords"),
        )
        // With nothing stored, the player's 3.5 64 -7.5 gives 3 64 -7.
        Game.play("#pos 3.5 64 -7.5")
        assertEquals(coords(3, 64, -7), Game.play("Party > Bob: !bc").first())
    }

    @Test
    fun `setBleggCoords alone stores the player's position`() {
        Game.play("#pos 3.5 64 -7.5")
        assertEquals(
            listOf(Game.chat("Set blegg coordinates to player coordinates: 3 64 -7")),
            Game.play("/oneusemod setBleggCoords"),
        )
        // Moving afterwards leaves the stored 3 64 -7 in use.
        Game.play("#pos 0 0 0")
        assertEquals(coords(3, 64, -7), Game.play("Party > Bob: !blegg").first())
    }

    @Test
    fun `quill anywhere in a game message says hello to the party`() {
        // No party prefix is needed.
        assertEquals(
            listOf("[SENT CHAT] /pc Hello from OneUseMod!", "[CHAT] Bob: !quill please"),
            Game.play("Bob: !quill please"),
        )
    }

    @Test
    fun `setBleggCoords with two numbers or a word for a number is refused and changes nothing`() {
        // Two numbers stop before the third coordinate, on a node that runs no command.
        assertEquals(listOf("[CHAT] §cUnknown or incomplete command"), Game.play("/oneusemod setBleggCoords 1 2"))
        assertEquals(listOf("[CHAT] §cInvalid double 'up'"), Game.play("/oneusemod setBleggCoords 1 up 3"))
        // Neither refused command stored coordinates.
        assertNull(HostHelperFeature.bleggCoords)
    }
}
