/*
 * Read-only list view over every second slot of a shared array, beginning at offset.
 */
package app.codec;

import java.util.Objects;

import com.google.common.base.Preconditions;

public final class ImmutableSlice extends ImmutableList<Object> {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    @Override
    public final int size() {
        return this.length;
    }

    public ImmutableSlice(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        // Stride of two: index 2 with offset 1 reads elements[5]; the check above bounds index by
        // length, not by the array's size.
        Object element = this.elements[index + index + this.offset];
        Objects.requireNonNull(element);
        return element;
    }
}
