/*
 * Holds three on/off settings for party-host chat commands; each field is marked for Gson
 * serialization by @Expose and shown as a boolean toggle in the MoulConfig editor, and all default
 * to on.
 */
package me.paul.oneusemod.config.categories.hosthelper

import com.google.gson.annotations.Expose

import io.github.notenoughupdates.moulconfig.annotations.ConfigEditorBoolean
import io.github.notenoughupdates.moulconfig.annotations.ConfigOption

class HostHelper {

    @Expose
    @ConfigOption(name = "Chat Warp", desc = "Warps when a party member uses !warp/!w/!wrap/!larp")
    @ConfigEditorBoolean
    var chatWarp: Boolean = true

    /**
     * The trigger words in these descriptions are display text only; nothing in this class checks
     * them.
     */
    @Expose
    @ConfigOption(name = "Chat Blue Egg Coords", desc = "Sends your coords when someone types !bleggcoords (also !blegg, !bc, !bleggcords, !blegcoords, !blegcords, !belggcoords, !belggcords, !belgcords)")
    @ConfigEditorBoolean
    var chatBlueEggCoords: Boolean = true

    @Expose
    @ConfigOption(name = "Disable Chat Warp in Open Party", desc = "When you do ./stream open, party members using !warp won't trigger warp")
    @ConfigEditorBoolean
    var disableChatWarpInOpenParty: Boolean = true
}
