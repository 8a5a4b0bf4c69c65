/*
 * Holds the global dev flag that gates Chat.addDevChatMessage and announces each toggle.
 */
package me.paul.oneusemod

object DevMode {

    var enabled = false

    fun toggle() {
        enabled = !enabled
        Chat.addChatMessage(String.format("Dev Mode: %s", if (enabled) "§2ENABLED" else "§4DISABLED"))
    }

}
