// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here): a manager keeps the
// annotations it created, in order, and its click listeners.
package com.mapbox.maps.plugin.annotation;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotationManagerImpl<T extends Annotation<?>, S extends AnnotationOptions<T>, L> {
    private final AnnotationConfig annotationConfig;
    private final List<T> annotations = new ArrayList<>();
    private final List<L> clickListeners = new ArrayList<>();
    private long nextId;

    protected AnnotationManagerImpl(AnnotationConfig annotationConfig) { this.annotationConfig = annotationConfig; }

    public AnnotationConfig getAnnotationConfig() { return annotationConfig; }

    public T create(S option) {
        T annotation = option.build(nextId++);
        annotations.add(annotation);
        return annotation;
    }

    public List<T> create(List<S> options) {
        List<T> created = new ArrayList<>();
        for (S option : options) created.add(create(option));
        return created;
    }

    /**
     * Only checks that the annotation is managed here and draws nothing, whereas the SDK's manager
     * pushes the changed annotation to the map.
     */
    public void update(T annotation) {
        if (!annotations.contains(annotation)) throw new IllegalArgumentException("Annotation is not managed here: " + annotation.getId());
    }

    public void update(List<T> annotations) {
        for (T annotation : annotations) update(annotation);
    }

    public void delete(T annotation) { annotations.remove(annotation); }

    public void delete(List<T> annotations) { this.annotations.removeAll(annotations); }

    public List<T> getAnnotations() { return new ArrayList<>(annotations); }

    public boolean addClickListener(L listener) { return clickListeners.add(listener); }

    public List<L> getClickListeners() { return clickListeners; }
}
