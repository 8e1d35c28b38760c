/*
 * Keeps an insertion-ordered set of NameResolverProvider objects and, when refresh runs, rebuilds
 * from them a scheme-to-provider map and a default scheme. ResolverProvider exposes the result as
 * a NameResolver.Factory that chooses a provider by a target URI's scheme. refresh and both
 * factory methods lock the registry. refresh swaps in a new immutable map, so a reader can use its
 * snapshot after releasing the lock.
 */
package transport;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.logging.Logger;

public final class NameResolverRegistry {
    public static NameResolverRegistry instance;
    public static final Logger logger = Logger.getLogger(NameResolverRegistry.class.getName());
    public final ResolverProvider providerAccessor = new ResolverProvider();
    public String defaultScheme = "unknown";
    public final LinkedHashSet<NameResolverProvider> providers = new LinkedHashSet<>();
    /**
     * Until refresh first runs the map is empty and the default scheme is unknown, so newResolver
     * returns null for every URI.
     */
    public ImmutableMap<String, NameResolverProvider> providerMap = RegularImmutableMap.EMPTY;

    public final synchronized void refresh() {
        HashMap<String, NameResolverProvider> newProviderMap = new HashMap<>();
        int newDefaultPriority = Integer.MIN_VALUE;
        String newDefaultScheme = "unknown";
        for (NameResolverProvider provider : this.providers) {
            String scheme = provider.getDefaultScheme();
            NameResolverProvider existing = newProviderMap.get(scheme);
            if (existing != null) {
                // Every provider reports the same priority, so the first one for a scheme is kept.
                existing.checkPriority();
                provider.checkPriority();
            } else {
                newProviderMap.put(scheme, provider);
            }
            provider.checkPriority();
            // Only the first provider passes this test, since it raises the priority to 5. With
            // providers dns then unix the map holds both and the default scheme is dns; an empty
            // set leaves the default as unknown.
            if (newDefaultPriority < 5) {
                provider.checkPriority();
                newDefaultScheme = provider.getDefaultScheme();
                newDefaultPriority = 5;
            }
        }
        this.providerMap = ImmutableMap.copyOf(newProviderMap);
        this.defaultScheme = newDefaultScheme;
    }

    /**
     * Reports every provider as available with priority 5.
     */
    public static final class PriorityAccessor implements Policies.AvailabilityPolicy {
        @Override
        public final boolean isAvailable(Object value) {
            NameResolverProvider p = (NameResolverProvider)value;
            p.checkAvailable();
           return true;
        }

        @Override
        public final int getPriority(Object value) {
           NameResolverProvider p = (NameResolverProvider)value;
            p.checkPriority();
           return 5;
        }
    }

    public final class ResolverProvider extends NameResolver.Factory {
        @Override
        public final String getDefaultScheme() {
            synchronized(NameResolverRegistry.this) {
                return NameResolverRegistry.this.defaultScheme;
            }
        }

        @Override
        public final NameResolver newResolver(URI targetUri, NameResolver.Args args) {
            ImmutableMap<String, NameResolverProvider> providerSnapshot;
            synchronized(NameResolverRegistry.this) {
                providerSnapshot = NameResolverRegistry.this.providerMap;
            }

            // A scheme with no provider, or a URI without a scheme, yields null rather than an
            // exception.
            NameResolver.Factory provider = (NameResolverProvider)providerSnapshot.get(targetUri.getScheme());
            return provider == null ? null : provider.newResolver(targetUri, args);
        }
    }
}
