package me.paul.oneusemod.utils

object StringUtils {
    private val COLOR_CODE_REGEX = Regex("§.")

    /**
     * Removes § colour and format codes, each § with the character after it, e.g. "§9Party §r>" gives
     * "Party >".
     */
    fun stripColor(text: String): String = text.replace(COLOR_CODE_REGEX, "")
}
