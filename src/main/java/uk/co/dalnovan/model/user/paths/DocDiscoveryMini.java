package uk.co.dalnovan.model.user.paths;

import runtime.Checks;

import java.util.List;

import collections.EmptyCollections;

import uk.co.dalnovan.model.user.discoveries.DiscoveryMini;

/**
 * Wraps a list of discoveries so it can be read or written as a single document.
 */
public final class DocDiscoveryMini {
    private final List<DiscoveryMini> discoveries;

    public final List<DiscoveryMini> getDiscoveries() {
        return this.discoveries;
    }

    public DocDiscoveryMini(List<DiscoveryMini> discoveries) {
        Checks.checkNotNullParameter(discoveries, "discoveries");
        this.discoveries = discoveries;
    }

    /**
     * Starts with EmptyCollections.LIST, so a default instance holds no discoveries.
     */
    public DocDiscoveryMini() {
        this(EmptyCollections.LIST);
    }
}
