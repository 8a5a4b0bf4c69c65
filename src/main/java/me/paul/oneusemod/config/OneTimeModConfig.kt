/*
 * Root config object that the moulconfig editor displays and ConfigManager serializes. It holds a
 * Utilities category and a Host Helper category.
 */
package me.paul.oneusemod.config

import com.google.gson.annotations.Expose
import io.github.notenoughupdates.moulconfig.Config
import io.github.notenoughupdates.moulconfig.annotations.Category
import io.github.notenoughupdates.moulconfig.common.text.StructuredText
import me.paul.oneusemod.config.categories.hosthelper.HostHelper
import me.paul.oneusemod.config.categories.utilities.Utilities

@Suppress("unused", "AccessorLikeMethodIsUnit")
class OneTimeModConfig : Config() {
    val title: String
        get() = "\u00a79One Use Mod \u00a7rBy QuillMoth"

    override fun getTitle(): StructuredText? {
        return StructuredText.of(title)
    }

    /**
     * Sends the library's save request to ConfigManager.saveConfig, the same synchronized method
     * the timer uses.
     */
    override fun saveNow() {
        ConfigManager.saveConfig()
    }

    @Expose
    @Category(name = "Utilities", desc = "Useful features")
    var utilities: Utilities = Utilities()


    @Expose
    @Category(name = "Host Helper", desc = "Features to help with hosting")
    var hostHelper: HostHelper = HostHelper()

}
