/*
 * Declares the mod's custom sound events and registers them in the built-in sound registry on
 * initialize. Each CustomSound derives an identifier in the oneusemod namespace and a
 * variable-range event from its id.
 */
package me.paul.oneusemod

import me.paul.oneusemod.core.Initializable

import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.sounds.SoundEvent

object Sounds : Initializable {

    val johnCenaSound = CustomSound("john_cena")

    override fun initialize() {
        registerSound(johnCenaSound)
    }

    private fun registerSound(sound: CustomSound) {
        Registry.register(BuiltInRegistries.SOUND_EVENT, sound.SOUND_ID, sound.SOUND_EVENT)
    }

    data class CustomSound(val id: String) {
        /**
         * For example, id "john_cena" gives oneusemod:john_cena.
         */
        val SOUND_ID: Identifier = Identifier.fromNamespaceAndPath("oneusemod", id)
        val SOUND_EVENT: SoundEvent = SoundEvent.createVariableRangeEvent(SOUND_ID)
    }

}
