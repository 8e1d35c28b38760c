/*
 * A window of length elements starting at offset inside a parent list. Each read is bounds-checked
 * against the window, then shifted by offset into the parent. A nested subList is rebased onto the
 * parent, so views never chain more than one level.
 */
package app.codec;

public final class CodecSubList extends CodecImmutableList {
    public final transient int offset;
    public final transient int length;
    public final CodecImmutableList parent;
    
    public CodecSubList(CodecImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        preconditions.ApplicationResolver.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final CodecImmutableList subList(int fromIndex, int toIndex) {
        preconditions.ApplicationResolver.checkSubListBounds(fromIndex, toIndex, this.length);
        // E.g. offset 2 and subList(1, 3) ask the parent for 3 to 5.
        int i = this.offset;
        return this.parent.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int getOffset() {
        return this.offset + this.parent.getOffset();
    }

    @Override
    public final int getEndIndex() {
        // Exclusive end in the backing array, e.g. offset 2, length 3 and parent offset 1 give 6.
        return this.offset + this.length + this.parent.getOffset();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
