/*
 * Watches incoming game chat for a line starting with "BACTE DOWN!" and, once a cooldown has
 * passed, alerts the player with a title and a sound. onMessage arms a deadline in
 * notificationTimestamp, and onTick polls it on each client tick, firing once and then clearing
 * it. The timestamp is the only state, with 0 meaning nothing pending, and a level change clears
 * it, dropping any pending alert. The chat listener returns true in every path, so no message is
 * hidden.
 */
package me.paul.oneusemod.features

import me.paul.oneusemod.Chat
import me.paul.oneusemod.DevMode
import me.paul.oneusemod.OneUseModClient
import me.paul.oneusemod.Sounds
import me.paul.oneusemod.core.ClientFeature

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLevelEvents
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents
import net.minecraft.client.Minecraft
import net.minecraft.client.resources.sounds.SimpleSoundInstance
import net.minecraft.network.chat.Component

object BacteCenaFeature : ClientFeature {

    private var notificationTimestamp = 0L
    /**
     * A getter, so the cooldown follows DevMode each time a deadline is armed: 5 s in dev mode, 3
     * min otherwise.
     */
    private val BACTE_NOTIFICATION_COOLDOWN get() = if (DevMode.enabled) 5_000L else 180_000L
    private const val NOTIFICATION_TITLE_DURATION_TICKS = 60

    override fun initialize() {
        ClientReceiveMessageEvents.ALLOW_GAME.register { message, _ -> onMessage(message) }
        ClientLevelEvents.AFTER_CLIENT_LEVEL_CHANGE.register { _, _ -> resetNotificationTimestamp() }
        ClientTickEvents.END_CLIENT_TICK.register { onTick() }
    }

    private fun onMessage(message: Component): Boolean {
        if (!OneUseModClient.config.utilities.bacteNotifier) {
            return true
        }
        val messageString = message.string
        // trimStart lets leading spaces before the marker still match; a second detection before
        // the deadline overwrites it and pushes the alert back.
        if (!messageString.trimStart().startsWith("BACTE DOWN!")) {
            return true
        }

        Chat.addDevChatMessage("§cBacte Cena detected!")
        setNotificationTimestamp()
        return true
    }

    private fun onTick() {
        if (notificationTimestamp == 0L) {
            return
        }
        // E.g. a detection at t=1,000,000 ms outside dev mode gives a deadline of 1,180,000; the
        // first tick at or after that fires once.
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
        val client = Minecraft.getInstance()
        client.execute {
            client.gui.hud.setTitle(Component.literal("§6§lHE'S BAC!"))
            client.gui.hud.setTimes(10, NOTIFICATION_TITLE_DURATION_TICKS, 10)
        }
    }

    private fun playNotificationSound() {
        Chat.addDevChatMessage("§aPlaying Bacte Cena notification sound.")
        val client = Minecraft.getInstance()
        client.soundManager.play(SimpleSoundInstance.forUI(Sounds.johnCenaSound.SOUND_EVENT, 1.0f))
    }

    private fun resetNotificationTimestamp() {
        notificationTimestamp = 0L
    }
}
