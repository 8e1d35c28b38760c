/*
 * Base for read-only sets. Equality is by equal size plus containment, the hash comes from passing
 * the set itself to AppUtils.sumHashCodes, and asList builds an AsListView once and caches it.
 */
package app.codec;

import app.util2.AppUtils;
import java.util.Set;

public abstract class ImmutableSetBase
        extends ImmutableCollection
        implements Set {
    public transient CodecImmutableList asListCache;

    public ImmutableSetBase() {
    }

    @Override
    public final boolean equals(Object other) {

        if ((other == this || (other == this))) {
            return true;
        }

        if ((other instanceof Set)) {
            final Set set = (Set) other;
            try {
                // For two sets, equal sizes plus containsAll mean they hold the same elements; a
                // NullPointerException or ClassCastException thrown by containsAll is caught and
                // the sets count as unequal.
                return (size() == (set.size()) && containsAll(set));
            } catch (NullPointerException | ClassCastException ok) {
            }
        }

        return false;
    }


    public final CodecImmutableList asList() {
        CodecImmutableList list = this.asListCache;
        if (list == null) {
            // Only an EntrySet can take this path; any other subclass gets ClassCastException
            // here.
            final EntrySet entrySet = (EntrySet) this;
            this.asListCache = list = new AsListView(entrySet);
        }
        return list;
    }

    @Override
    public final int hashCode() {
        return AppUtils.sumHashCodes(this);
    }
}
