/*
 * Read-only set that answers membership through a MapBackend lookup and takes iteration and array
 * copying from an ImmutableList.
 */
package app.codec;

import java.util.Iterator;
import java.util.Objects;

public final class ImmutableBackedSet<E> extends ImmutableCollection<E> {
    public final transient ImmutableList<E> list;
    public final transient MapBackend map;

    @Override
    public final int size() {
        // Always reports one; the cast throws ClassCastException unless map is a SingleEntryMap.
        Objects.requireNonNull((SingleEntryMap) this.map);
        return 1;
    }

    public ImmutableBackedSet(MapBackend mapBackend, ImmutableList<E> list) {
        this.map = mapBackend;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }
}
