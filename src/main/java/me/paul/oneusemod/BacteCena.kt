package me.paul.oneusemod

import me.paul.oneusemod.core.ClientFeature
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientWorldEvents
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents
import net.minecraft.class_1109
import net.minecraft.class_2561
import net.minecraft.class_310

@Environment(EnvType.CLIENT)
object BacteCena : ClientFeature {

    /**
     * Zero means no notification is pending; any other value is the absolute epoch-millisecond
     * time it should fire.
     */
    private var notificationTimestamp: Long = 0
    /**
     * 5 seconds in dev mode, otherwise 3 * 60 * 1000 = 180000 ms.
     */
    private val BACTE_NOTIFICATION_COOLDOWN = if (DevMode.enabled) 5000L else (3 * 60 * 1000L)
    private const val NOTIFICATION_TITLE_DURATION_TICKS = 60 // 3 seconds

    override fun initialize() {
        ClientReceiveMessageEvents.ALLOW_GAME.register { message, _ ->
            onMessage(message)
        }

        // Switching worlds cancels any pending notification so it never fires in the new world.
        ClientWorldEvents.AFTER_CLIENT_WORLD_CHANGE.register { _, _ ->
            resetNotificationTimestamp()
        }

        ClientTickEvents.END_CLIENT_TICK.register {
            onTick()
        }
    }

    private fun onMessage(message: class_2561): Boolean {
        val msgContent = message.string.trimStart().toString()
        // A repeated message restarts the countdown from now rather than queuing a second alert.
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

        val cur = System.currentTimeMillis()
        // Fires once, then resets to zero so later ticks stop here.
        if (cur >= notificationTimestamp) {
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
        val minecraft = class_310.method_1551()
        // Queued through execute so the title is set on the client thread.
        minecraft.execute {
            minecraft.field_1705.method_34004(class_2561.method_43470("§6§lHE'S BAC!"))
            // times are in ticks: fade-in, stay, fade-out
            minecraft.field_1705.method_34001(10, NOTIFICATION_TITLE_DURATION_TICKS, 10)
        }
    }

    private fun playNotificationSound() {
        Chat.addDevChatMessage("§aPlaying Bacte Cena notification sound.")
        val minecraft = class_310.method_1551()
        minecraft.method_1483().method_4873(
            class_1109.method_4758(Sounds.johnCenaSound.SOUND_EVENT, 1f)
        )
    }

    private fun resetNotificationTimestamp() {
        notificationTimestamp = 0L
    }
}
