/*
 * Lets the player register chat triggers that raise a title and a short sound when a game message
 * exactly equals the trigger. All triggers live in one string, config.utilities.notificationList,
 * as comma-separated 'trigger->text' entries. The add, remove, clear and list methods edit or
 * parse that string, and onMessage reparses it for every incoming game message.
 */
package me.paul.oneusemod.features

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.paul.oneusemod.Chat
import me.paul.oneusemod.OneUseModClient
import me.paul.oneusemod.core.ClientFeature

import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents
import net.minecraft.client.Minecraft
import net.minecraft.network.chat.Component
import net.minecraft.sounds.SoundEvents

object ChatNotificationFeature : ClientFeature {
    override fun initialize() {
        ClientReceiveMessageEvents.ALLOW_GAME.register { component, _ -> onMessage(component) }
    }

    /**
     * Appends without checking for duplicates, so a trigger stored twice fires twice per message;
     * e.g. trigger '"hi"' and text 'Hello' store 'hi->Hello'.
     */
    fun addNotification(trigger: String, notification: String) {
        val currentList = OneUseModClient.config.utilities.notificationList
        val cleanedFromQuotesTrigger = trigger.cleanFromQuotes()
        val cleanedFromQuotesNotification = notification.cleanFromQuotes()
        // A comma or '->' inside the trigger or text is stored as is and splits the entry
        // differently when parsed.
        val newEntry = "$cleanedFromQuotesTrigger->$cleanedFromQuotesNotification"
        // isBlank avoids a leading comma: '' becomes 'a->b', while 'a->b' becomes 'a->b,c->d'; a
        // whitespace-only list is replaced.
        val updatedList = if (currentList.isBlank()) {
            newEntry
        } else {
            "$currentList,$newEntry"
        }
        OneUseModClient.config.utilities.notificationList = updatedList
        Chat.addChatMessage(
            "§aAdded notification: when '$cleanedFromQuotesTrigger' is received, " +
                    "show '$cleanedFromQuotesNotification'"
        )
    }

    fun clearNotifications() {
        OneUseModClient.config.utilities.notificationList = ""
        Chat.addChatMessage("§aCleared all notifications")
    }

    /**
     * Removes every entry whose trimmed trigger equals the cleaned argument, and reports removal
     * even when nothing matched.
     */
    fun removeNotification(trigger: String) {
        val notifications = OneUseModClient.config.utilities.notificationList.split(",").toMutableList()
        val iterator = notifications.iterator()

        val triggerCleaned = trigger.cleanFromQuotes()
        while (iterator.hasNext()) {
            val notification = iterator.next()
            // An entry without an arrow keeps its whole text as trigger, so it is removed when
            // that text equals the argument.
            val notificationTrigger = notification.split("->").getOrNull(0)?.trim() ?: continue
            if (notificationTrigger == triggerCleaned) {
                iterator.remove()
            }
        }

        // An emptied list joins to '', the same state clearNotifications leaves.
        OneUseModClient.config.utilities.notificationList = notifications.joinToString(",")
        Chat.addChatMessage("§aRemoved notifications with trigger: '$triggerCleaned'")
    }

    fun listNotifications() {
        val notifications = mutableListOf<Pair<String, String>>()

        for (notification in OneUseModClient.config.utilities.notificationList.split(",")) {
            val notificationTrigger = notification.split("->").getOrNull(0)?.trim() ?: continue
            // Entries without an arrow are skipped; anything after a second arrow is dropped.
            val notificationText = notification.split("->").getOrNull(1)?.trim() ?: continue
            notifications.add(notificationTrigger to notificationText)
        }

        if (notifications.isEmpty()) {
            Chat.addChatMessage("§6No chat notifications set. Use `/oneusemod notifications add`")
            return
        }

        Chat.addChatMessage("§6Current Chat Notifications:")
        notifications.forEach { (trigger, text) ->
            Chat.addChatMessage("§eWhen '$trigger' is received, show '$text'")
        }
    }

    private fun onMessage(text: Component): Boolean {
        for (notification in OneUseModClient.config.utilities.notificationList.split(",")) {
            val notificationTrigger = notification.split("->").getOrNull(0)?.trim() ?: continue
            val notificationText = notification.split("->").getOrNull(1)?.trim() ?: continue
            // Check for exact line match
            if (text.string == notificationTrigger.trim()) {
                showNotificationTitle(notificationText)
                playNotificationSound()
            }
        }

        return true
    }


    private fun showNotificationTitle(text: String) {
        val client = Minecraft.getInstance()
        client.execute {
            client.gui.hud.setTitle(Component.literal("§6§l$text"))
            // Times are ticks: 5 fade in, 20 hold, 5 fade out, about 1.5 s at 20 ticks per second.
            client.gui.hud.setTimes(5, 20, 5)
        }
    }

    private fun playNotificationSound() {
        val client = Minecraft.getInstance()
        // Without a player, e.g. outside a world, no sound plays, though the title is not guarded
        // this way.
        val player = client.player ?: return
        // The three pitches play 100 ms apart in a coroutine, so the caller is not blocked by the
        // delays. Each sound is handed to the client thread, as the sound engine is not thread-safe.
        GlobalScope.launch(Dispatchers.Default) {
            floatArrayOf(1.5f, 1.8f, 1.2f).forEach {
                client.execute { player.playSound(SoundEvents.EXPERIENCE_ORB_PICKUP, 1f, it) }
                delay(100L)
            }
        }
    }

    /**
     * Trims first, then strips one leading and one trailing quote: ' "hi" ' becomes 'hi', but '"
     * hi "' keeps ' hi '.
     */
    private fun String.cleanFromQuotes(): String = this.trim().removePrefix("\"").removeSuffix("\"")
}
