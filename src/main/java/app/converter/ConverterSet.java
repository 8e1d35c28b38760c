/*
 * Holds an array of converters and builds reduced copies by position. without(pos) copies every
 * element except the one at pos, so [A, B, C] without 1 gives [A, C], and the original array is
 * left untouched.
 */
package app.converter;

/**
 * An immutable set of converters.
 */
public final class ConverterSet {

    public static final class Entry {
        public final Class<?> type;
        public final TypeConverter converter;

        public Entry(Class<?> type, TypeConverter converter) {
            this.type = type;
            this.converter = converter;
        }
    }

    public final TypeConverter[] converters;

    public Entry[] cache;

    public ConverterSet(TypeConverter[] converters) {
        this.converters = converters;
        cache = new Entry[16];
    }

    public final ConverterSet without(int pos) {
        TypeConverter[] converters = this.converters;
        int len = converters.length;
        // An empty set, or a pos at or past the end, throws here before any copying.
        if (pos >= len) {
            throw new IndexOutOfBoundsException();
        }
        TypeConverter[] newConverters = new TypeConverter[len - 1];
        int j = 0;
        for (int i = 0; i < len; i++) {
            if(i != pos) {
                newConverters[j++] = converters[i];
            }
        }
        return new ConverterSet(newConverters);
    }
}
