/*
 * Checks the notifications subcommands of /oneusemod: add stores the trigger and title in the
 * config's notificationList as comma-separated trigger->title pairs, remove, list and clear edit
 * that list, and a received message equal to a trigger shows the title and plays three sounds on
 * the next tick.
 */
package me.paul.oneusemod

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class NotificationsTest {
    @BeforeEach
    fun reset() = Game.reset()

    @Test
    fun `a message equal to a quoted trigger shows its title and plays three sounds`() {
        // The quotes let the trigger and the title hold spaces.
        assertEquals(
            listOf(Game.chat("§aAdded notification: when 'hello there' is received, show 'Hi you'")),
            Game.play("/oneusemod notifications add \"hello there\" \"Hi you\""),
        )
        assertEquals("hello there->Hi you", Game.config.utilities.notificationList)

        val start = Game.effects.size
        Game.play("hello there")
        val played = Game.effects.size
        Thread.sleep(500)
        // The sounds wait for the client thread, so nothing plays until its next tick.
        assertEquals(played, Game.effects.size)
        Game.tick()
        // Sounds are checked apart from the rest, whose order is the chat line, the title, then
        // the title times.
        val (sounds, others) = Game.effects.drop(start).partition { it.startsWith("[SOUND]") }
        assertEquals(listOf("[CHAT] hello there", "[TITLE] §6§lHi you", "[TITLE TIMES] 5 20 5"), others)
        // One pickup sound per pitch, ending in 1.5, 1.8 and 1.2 in that order.
        assertEquals(listOf(1.5, 1.8, 1.2).map { "[SOUND] minecraft:entity.experience_orb.pickup 1.0 $it" }, sounds)
    }

    @Test
    fun `remove, list and clear edit the notification list`() {
        // Both pairs with trigger hi go, whatever their position, and bye->See you keeps its text.
        Game.config.utilities.notificationList = "hi->Hello,bye->See you,hi->Again"
        assertEquals(listOf(Game.chat("§aRemoved notifications with trigger: 'hi'")), Game.play("/oneusemod notifications remove hi"))
        assertEquals("bye->See you", Game.config.utilities.notificationList)
        assertEquals(
            listOf(Game.chat("§6Current Chat Notifications:"), Game.chat("§eWhen 'bye' is received, show 'See you'")),
            Game.play("/oneusemod notifications list"),
        )
        assertEquals(listOf(Game.chat("§aCleared all notifications")), Game.play("/oneusemod notifications clear"))
        assertEquals("", Game.config.utilities.notificationList)
        assertEquals(
            listOf(Game.chat("§6No chat notifications set. Use `/oneusemod notifications add`")),
            Game.play("/oneusemod notifications list"),
        )
    }

    @Test
    fun `notifications alone is refused as incomplete`() {
        // The notifications node runs no command of its own.
        assertEquals(listOf("[CHAT] §cUnknown or incomplete command"), Game.play("/oneusemod notifications"))
    }
}
