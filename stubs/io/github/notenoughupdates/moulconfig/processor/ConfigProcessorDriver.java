// Stand-in for MoulConfig's ConfigProcessorDriver (no registry serves MoulConfig here).
package io.github.notenoughupdates.moulconfig.processor;

import io.github.notenoughupdates.moulconfig.Config;
import io.github.notenoughupdates.moulconfig.annotations.Category;
import io.github.notenoughupdates.moulconfig.annotations.ConfigOption;
import io.github.notenoughupdates.moulconfig.processor.MoulConfigProcessor.ProcessedCategory;
import io.github.notenoughupdates.moulconfig.processor.MoulConfigProcessor.ProcessedOption;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ConfigProcessorDriver {
    private final MoulConfigProcessor<?> processor;
    /** Kotlin properties are private fields; with this off they are read without a warning. */
    public boolean warnForPrivateFields = true;

    public ConfigProcessorDriver(MoulConfigProcessor<?> processor) {
        this.processor = processor;
    }

    /** Hands the processor each @Category field and, in it, each @ConfigOption field that has a registered editor. */
    public void processConfig(Config config) {
        for (Field categoryField : config.getClass().getDeclaredFields()) {
            Category category = categoryField.getAnnotation(Category.class);
            if (category == null) {
                continue;
            }
            List<ProcessedOption> options = new ArrayList<>();
            for (Field optionField : categoryField.getType().getDeclaredFields()) {
                ConfigOption option = optionField.getAnnotation(ConfigOption.class);
                if (option != null && processor.hasEditor(optionField)) {
                    options.add(new ProcessedOption(open(optionField), option.name()));
                }
            }
            processor.addCategory(new ProcessedCategory(open(categoryField), category.name(), options));
        }
    }

    private Field open(Field field) {
        if (warnForPrivateFields && Modifier.isPrivate(field.getModifiers())) {
            System.err.println("[MoulConfig] Reading private config field " + field);
        }
        field.setAccessible(true);
        return field;
    }
}
