/*
 * Read-only Map skeleton in which lookups go through the abstract get. The entry set, key set and
 * values views are built on first use from the concrete ImmutableMap's size, then kept in cache
 * fields. equals, hashCode and toString all read through the cached entry set. Every mutator
 * throws UnsupportedOperationException. Each view builder casts this to ImmutableMap, so a
 * subclass that is not an ImmutableMap fails with ClassCastException on the first view request.
 */
package app.codec;

import app.util2.AppUtils;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase implements Map, Serializable {
    /**
     * These caches are transient, so they are not serialized; a deserialized map starts with all
     * three null and rebuilds each view on the next call that needs it.
     */
    public transient ImmutableSlice valuesCache;
    public transient EntrySet entrySetCache;
    public transient ImmutableBackedSet keySetCache;

    @Override
    public abstract Object get(Object key);

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // Presence is judged by get returning non-null, so a key whose lookup yields null counts
        // as absent.
        return this.get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Shares valuesCache with values(), so whichever runs first builds the slice and the other
        // reuses it.
        CodecImmutableList values = this.valuesCache;
        if (values == null) {
            ImmutableMap map = (ImmutableMap) this;
            values = this.valuesCache = new ImmutableSlice(map.size, 1, 1);
        }
        return values.contains(value);
    }

    @Override
    public final Set entrySet() {
        EntrySet entrySet = this.entrySetCache;
        if (entrySet == null) {
            ImmutableMap set = (ImmutableMap) this;
            entrySetCache = entrySet = new EntrySet(set, set.size, 1);
        }
        return entrySet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Map) {
            // Equality is by entry set only, so this map equals any Map, of any class, that holds
            // the same key-value pairs.
            return this.entrySet().equals(((Map) other).entrySet());
        }
        return false;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object v;
        // Whenever get returns null, defaultValue is returned, whether or not the key exists.
        return (v = this.get(key)) != null ? v : defaultValue;
    }

    @Override
    public final int hashCode() {
        EntrySet set = this.entrySetCache;
        if (set == null) {
            ImmutableMap map = (ImmutableMap) this;
            // Builds the same view that entrySet() would, with size and the argument 1, so the two
            // methods fill one shared cache.
            this.entrySetCache = set = new EntrySet(map, map.size, 1);
        }
        return AppUtils.sumHashCodes(set);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    @Deprecated
    public final Object put(Object k, Object v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Set keySet() {
        ImmutableBackedSet keySetCache = this.keySetCache;
        if (keySetCache == null) {
            ImmutableMap set = (ImmutableMap) this;
            // The key view passes 0 as the middle argument where the values view passes 1, and the
            // slice is wrapped in an ImmutableBackedSet together with the map.
            ImmutableSlice list =
                    new ImmutableSlice(set.size, 0, 1);
            // Assignment and return happen in one expression, so the first call both caches and
            // returns the new set.
            return this.keySetCache = new ImmutableBackedSet(set, list);
        }
        return keySetCache;
    }

    @Override
    public final String toString() {
        // i starts at 1 and is cleared after the first entry, so ", " goes before every entry but
        // the first; entries a=1 and b=2 give {a=1, b=2}.
        int i = 1;
        // The initial capacity works out to min(8, 1073741824) = 8 characters, and the builder
        // grows as entries are appended.
        StringBuilder sb = new StringBuilder((int) Math.min(1 * 8L, 1073741824L));
        sb.append('{');

        final EntrySet set = (EntrySet) entrySet();

        for (Map.Entry entry : (Iterable<Map.Entry>) set) {

            if (i == 0) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());

            i = 0;
        }

        return sb.append('}').toString();
    }

    @Override
    public final Collection values() {
        ImmutableSlice values = this.valuesCache;
        if (values == null) {
            ImmutableMap map = (ImmutableMap) this;
            this.valuesCache = values = new ImmutableSlice(map.size, 1, 1);
        }
        return values;
    }
}
