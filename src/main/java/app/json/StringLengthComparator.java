/*
 * A Comparator that puts shorter strings first.
 */
package app.json;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

// Orders strings by their length
public final class StringLengthComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Strings of equal length compare as 0, and a non-String argument throws
        // ClassCastException.
        return Intrinsics.compare(((String) a).length(), ((String) b).length());
    }
}
