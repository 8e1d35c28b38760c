/*
 * Immutable list over the first size slots of a backing array, with EMPTY as a shared zero-length
 * instance. get, copyIntoArray and the internal accessors all read that array from offset 0.
 */
package app.codec;

import com.google.common.base.Preconditions;
import java.util.Objects;

public final class RegularImmutableList extends CodecImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    @Override
    public final Object get(int i) {
        // With size 3, get(3) or get(-1) throws IndexOutOfBoundsException, and a null slot within
        // range throws NullPointerException instead of being returned.
        Preconditions.checkElementIndex(i, this.size);
        Object obj = elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    public RegularImmutableList(Object[] elements, int size) {
        // The array is stored as given, not copied, so the caller must not change it afterward;
        // size may be smaller than elements.length.
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        // The destination must hold at least size slots from index 0; the return value is the
        // number of elements copied.
        System.arraycopy(this.elements, 0, destination, 0, this.size);
        return this.size;
    }

    @Override
    public final int internalLength() {
        return this.size;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
