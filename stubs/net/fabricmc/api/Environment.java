// Stand-in for Fabric Loader's @Environment (no registry serves Fabric Loader here).
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks code that exists only on one side; the stand-in game is the client. */
@Retention(RetentionPolicy.CLASS)
public @interface Environment {
    EnvType value();
}
