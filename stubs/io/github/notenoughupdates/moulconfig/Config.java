// Stand-in for MoulConfig's Config (no registry serves MoulConfig here).
package io.github.notenoughupdates.moulconfig;

import io.github.notenoughupdates.moulconfig.common.text.StructuredText;

/** A mod's config root: its @Category fields hold the options. */
public abstract class Config {
    /** Shown at the top of the config screen. */
    public abstract StructuredText getTitle();

    /** Called when the config screen closes. */
    public abstract void saveNow();
}
