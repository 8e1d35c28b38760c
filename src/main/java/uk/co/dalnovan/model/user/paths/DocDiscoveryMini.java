/*
 * Wraps a non-null list of DiscoveryMini items as one document, with an empty default for the
 * no-argument constructor.
 */
package uk.co.dalnovan.model.user.paths;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

import uk.co.dalnovan.model.user.discoveries.DiscoveryMini;

public final class DocDiscoveryMini {
    private final List<DiscoveryMini> discoveries;

    public final List<DiscoveryMini> getDiscoveries() {
        return this.discoveries;
    }

    /**
     * The list is kept as given, not copied, and a null list makes the constructor throw.
     */
    public DocDiscoveryMini(List<DiscoveryMini> discoveries) {
        Intrinsics.checkNotNullParameter(discoveries, "discoveries");
        this.discoveries = discoveries;
    }

    /**
     * Starts with an empty list, so a default instance holds no discoveries.
     */
    public DocDiscoveryMini() {
        this(CollectionsKt.emptyList());
    }
}
