/*
 * Holds utility settings: two boolean toggles, both on by default, and a free-text notification
 * list, all persisted through @Expose and edited through MoulConfig annotations.
 */
package me.paul.oneusemod.config.categories.utilities

import com.google.gson.annotations.Expose

import io.github.notenoughupdates.moulconfig.annotations.ConfigEditorBoolean
import io.github.notenoughupdates.moulconfig.annotations.ConfigEditorText
import io.github.notenoughupdates.moulconfig.annotations.ConfigOption

class Utilities {

    @Expose
    @ConfigOption(name = "Server Hopping Helper", desc = "Notifies you when you already visited this server")
    @ConfigEditorBoolean
    var serverHoppingHelper: Boolean = true

    @Expose
    @ConfigOption(name = "Bacte Notifier", desc = "Shows a notification when Bacte respawns")
    @ConfigEditorBoolean
    var bacteNotifier: Boolean = true

    /**
     * ChatNotificationFeature stores comma-separated 'trigger->text' entries here; an empty string
     * means no entries.
     */
    @Expose
    @ConfigEditorText
    var notificationList: String = ""

}
