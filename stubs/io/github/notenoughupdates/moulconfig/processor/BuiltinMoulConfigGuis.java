// Stand-in for MoulConfig's BuiltinMoulConfigGuis (no registry serves MoulConfig here).
package io.github.notenoughupdates.moulconfig.processor;

import io.github.notenoughupdates.moulconfig.annotations.ConfigEditorBoolean;
import io.github.notenoughupdates.moulconfig.annotations.ConfigEditorText;

public final class BuiltinMoulConfigGuis {
    private BuiltinMoulConfigGuis() {
    }

    /** Registers the editors that the stand-in screen can show: boolean and text. */
    public static void addProcessors(MoulConfigProcessor<?> processor) {
        processor.registerConfigEditor(ConfigEditorBoolean.class);
        processor.registerConfigEditor(ConfigEditorText.class);
    }
}
