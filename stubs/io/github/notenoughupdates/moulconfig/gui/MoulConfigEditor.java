// Stand-in for MoulConfig's MoulConfigEditor (no registry serves MoulConfig here): the config editor, drawn as text.
package io.github.notenoughupdates.moulconfig.gui;

import io.github.notenoughupdates.moulconfig.Config;
import io.github.notenoughupdates.moulconfig.processor.MoulConfigProcessor;
import io.github.notenoughupdates.moulconfig.processor.MoulConfigProcessor.ProcessedCategory;
import io.github.notenoughupdates.moulconfig.processor.MoulConfigProcessor.ProcessedOption;
import java.util.ArrayList;
import java.util.List;

public class MoulConfigEditor<T extends Config> {
    private final MoulConfigProcessor<T> processor;

    public MoulConfigEditor(MoulConfigProcessor<T> processor) {
        this.processor = processor;
    }

    /** The config's title, then each category and its options with their current values. */
    public List<String> render() {
        T config = processor.getConfigObject();
        List<String> lines = new ArrayList<>();
        lines.add(config.getTitle().getText());
        try {
            for (ProcessedCategory category : processor.getAllCategories()) {
                lines.add(category.name());
                Object options = category.field().get(config);
                for (ProcessedOption option : category.options()) {
                    lines.add("  " + option.name() + ": " + option.field().get(options));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return lines;
    }

    /** Closing the editor saves the config. */
    public void close() {
        processor.getConfigObject().saveNow();
    }
}
