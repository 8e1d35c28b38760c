/*
 * Gives read-only List behaviour to subclasses that supply size() and get(int). Searching,
 * equality, hashing and iteration are all built on those two calls, and the index-based mutators
 * here throw UnsupportedOperationException. Empty results are normalised to the shared
 * ArrayBackedImmutableList.EMPTY and EMPTY_ITERATOR. Sub-lists are CodecSubList views that read
 * back through this list rather than holding their own elements.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class CodecImmutableList extends CodecImmutableCollection implements List, RandomAccess {
    /**
     * A single iterator over EMPTY at position 0, returned by listIterator for every empty list.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ArrayBackedImmutableList.EMPTY, 0);

    /**
     * A count of 0 returns the shared EMPTY whatever the array holds; otherwise the array and the
     * count go to ArrayBackedImmutableList, e.g. fromArray(arr, 2) for a list of arr[0] and
     * arr[1].
     */
    public static CodecImmutableList fromArray(Object[] arrayInternal, int i) {
        switch (i) {
            case 0:
                return ArrayBackedImmutableList.EMPTY;
            default:
                return new ArrayBackedImmutableList(arrayInternal, i);
        }
    }

    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] arrayInternal) {
        int size = size();
        for (int i = 0; i < size; i++) {
            arrayInternal[i] = get(i);
        }
        return size;
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Any List with the same elements in the same order is equal, not only another
     * CodecImmutableList. A RandomAccess list is compared by index, any other list by stepping
     * both iterators together.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List<?> list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        int i = 0;
        if (list instanceof RandomAccess) {
            while (i < size) {
                if (!common.ObjectHelpers.equal(get(i), list.get(i))) {
                    return false;
                }
                i++;
            }
            return true;
        }
        ReadOnlyListIterator listIterator = listIterator(0);
        Iterator<?> it = list.iterator();
        while (listIterator.hasNext()) {
            if (!it.hasNext() || !common.ObjectHelpers.equal(listIterator.next(), it.next())) {
                return false;
            }
        }
        // The sizes already matched, so leftover elements in the other iterator mean it produced
        // more than its size() reported, and the lists are unequal.
        return !it.hasNext();
    }

    /**
     * Uses the List hash rule h = 31*h + element hash, starting from 1, e.g. [a, b] gives (31 +
     * a.hashCode()) * 31 + b.hashCode().
     */
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    /**
     * null is never found, so contains(null) is always false; otherwise the first index where
     * obj.equals(element) holds is returned.
     */
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Scans from the last index down, so with duplicates it returns the highest matching position.
     */
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * The full range returns this list and an empty range returns EMPTY; e.g. on a size-5 list,
     * subList(1, 4) yields a CodecSubList with offset 1 and length 3.
     */
    public CodecImmutableList subList(int i, int i2) {
        preconditions.ApplicationResolver.checkSubListBounds(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayBackedImmutableList.EMPTY;
        }
        return new CodecSubList(this, i, i3);
    }

    /**
     * Positions 0 through size() inclusive are accepted, so listIterator(size()) starts past the
     * last element; anything else throws IndexOutOfBoundsException.
     */
    public final ReadOnlyListIterator listIterator(int i) {
        int size = size();
        if (i >= 0 && i <= size) {
            return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, i);
        }
        throw new IndexOutOfBoundsException(preconditions.ApplicationResolver.badIndexMessage(i, size, "index"));
    }
}
