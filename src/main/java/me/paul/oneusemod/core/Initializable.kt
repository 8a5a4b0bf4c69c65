package me.paul.oneusemod.core

// e.g. a class that listens to Minecraft events
interface Initializable {
    /**
     * Registers event listeners. Calling it twice would register every listener twice.
     */
    fun initialize()
}
