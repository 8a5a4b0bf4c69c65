// Stand-in for MoulConfig's MoulConfigProcessor (no registry serves MoulConfig here).
package io.github.notenoughupdates.moulconfig.processor;

import io.github.notenoughupdates.moulconfig.Config;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Collects a config's categories and options, and the editor annotations that can show an option. */
public class MoulConfigProcessor<T extends Config> {
    private final T config;
    private final Set<Class<? extends Annotation>> editors = new HashSet<>();
    private final List<ProcessedCategory> categories = new ArrayList<>();

    public MoulConfigProcessor(T config) {
        this.config = config;
    }

    public T getConfigObject() {
        return config;
    }

    public void registerConfigEditor(Class<? extends Annotation> editorAnnotation) {
        editors.add(editorAnnotation);
    }

    public boolean hasEditor(Field option) {
        for (Annotation annotation : option.getAnnotations()) {
            if (editors.contains(annotation.annotationType())) {
                return true;
            }
        }
        return false;
    }

    public void addCategory(ProcessedCategory category) {
        categories.add(category);
    }

    public List<ProcessedCategory> getAllCategories() {
        return categories;
    }

    /** The category's field in the config, and the option fields in it. */
    public record ProcessedCategory(Field field, String name, List<ProcessedOption> options) {
    }

    public record ProcessedOption(Field field, String name) {
    }
}
