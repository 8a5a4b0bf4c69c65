/*
 * Watches incoming game chat for a line starting with "BACTE DOWN!", sets a deadline one cooldown
 * ahead, and when a later client tick finds that deadline passed, plays a sound, shows a title and
 * clears it. The handlers share notificationTimestamp, where zero means nothing is pending. The
 * message handler sets it, the tick handler fires and clears it, and a level change clears it so
 * any pending alert is dropped.
 */
package me.paul.oneusemod

import me.paul.oneusemod.core.ClientFeature
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLevelEvents
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents
import net.minecraft.client.Minecraft
import net.minecraft.client.resources.sounds.SimpleSoundInstance
import net.minecraft.network.chat.Component

@Environment(EnvType.CLIENT)
object BacteCena : ClientFeature {

    private var notificationTimestamp: Long = 0
    /**
     * A getter rather than a stored value, so toggling DevMode changes the next deadline; 3 * 60 *
     * 1000 = 180000 ms.
     */
    private val BACTE_NOTIFICATION_COOLDOWN get() = if (DevMode.enabled) 5000L else (3 * 60 * 1000L)
    private const val NOTIFICATION_TITLE_DURATION_TICKS = 60 // 3 seconds

    override fun initialize() {
        ClientReceiveMessageEvents.ALLOW_GAME.register { message, _ ->
            onMessage(message)
        }

        ClientLevelEvents.AFTER_CLIENT_LEVEL_CHANGE.register { _, _ ->
            resetNotificationTimestamp()
        }

        ClientTickEvents.END_CLIENT_TICK.register {
            onTick()
        }
    }

    private fun onMessage(message: Component): Boolean {
        val msgContent = message.string.trimStart()
        // A repeated message sets the deadline again, pushing any pending alert back by a full
        // cooldown.
        if (msgContent.startsWith("BACTE DOWN!")) {
            Chat.addDevChatMessage("§cBacte Cena detected!")
            setNotificationTimestamp()
        }

        // this code allows all chat messages to appear
        return true
    }

    private fun onTick() {
        if (notificationTimestamp == 0L) {
            return
        }

        // Set at 1000 ms in dev mode, the deadline is 6000, so the first tick at or after 6000
        // fires once, then the reset stops repeats.
        if (System.currentTimeMillis() >= notificationTimestamp) {
            Chat.addDevChatMessage("§aBacte Cena notification cooldown ended.")
            playNotificationSound()
            showNotificationTitle()
            resetNotificationTimestamp()
        }
    }

    private fun setNotificationTimestamp() {
        notificationTimestamp = System.currentTimeMillis() + BACTE_NOTIFICATION_COOLDOWN
    }

    private fun showNotificationTitle() {
        val minecraft = Minecraft.getInstance()
        // Queues the title update to run on the client thread.
        minecraft.execute {
            minecraft.gui.hud.setTitle(Component.literal("§6§lHE'S BAC!"))
            // times are in ticks: fade-in, stay, fade-out
            minecraft.gui.hud.setTimes(10, NOTIFICATION_TITLE_DURATION_TICKS, 10)
        }
    }

    private fun playNotificationSound() {
        Chat.addDevChatMessage("§aPlaying Bacte Cena notification sound.")
        val minecraft = Minecraft.getInstance()
        minecraft.soundManager.play(
            SimpleSoundInstance.forUI(Sounds.johnCenaSound.SOUND_EVENT, 1f)
        )
    }

    private fun resetNotificationTimestamp() {
        notificationTimestamp = 0L
    }
}
