package uk.co.dalnovan.model.user.paths;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Wraps a list of paths as a single document.
 */
public final class DocPathMini {
    private final List<PathMini> paths;

    public final List<PathMini> getPaths() {
        return this.paths;
    }

    public DocPathMini(List<PathMini> paths) {
        Intrinsics.checkNotNullParameter(paths, "paths");
        this.paths = paths;
    }

    /**
     * Starts with an empty list, so a default instance holds no paths.
     */
    public DocPathMini() {
        this(CollectionsKt.emptyList());
    }
}
