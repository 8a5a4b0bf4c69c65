/*
 * Common Fabric entrypoint with an empty initializer; client setup happens in OneUseModClient.
 */
package me.paul.oneusemod

import net.fabricmc.api.ModInitializer

object OneUseMod : ModInitializer {
    override fun onInitialize() {}
}
