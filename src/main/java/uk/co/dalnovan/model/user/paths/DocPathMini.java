package uk.co.dalnovan.model.user.paths;

import runtime.Checks;

import java.util.List;

import collections.EmptyCollections;

/**
 * Wraps a list of paths as a single document.
 */
public final class DocPathMini {
    private final List<PathMini> paths;

    public final List<PathMini> getPaths() {
        return this.paths;
    }

    public DocPathMini(List<PathMini> paths) {
        Checks.checkNotNullParameter(paths, "paths");
        this.paths = paths;
    }

    /**
     * Starts with EmptyCollections.LIST, so a default instance holds no paths.
     */
    public DocPathMini() {
        this(EmptyCollections.LIST);
    }
}
