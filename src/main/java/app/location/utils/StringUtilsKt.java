/*
 * Two string helpers: capitalize title-cases the first character, and similarity scores two
 * strings by how few single-character edits turn one into the other.
 */
package app.location.utils;

import java.util.Locale;

public final class StringUtilsKt {

    public static final String capitalize(String str) {
        // An empty string is returned as is, which also keeps charAt(0) from failing.
        if (str.length() <= 0) {
            return str;
        }
        char charAt = str.charAt(0);
        Locale locale = Locale.getDefault();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Only the first char is title-cased with the default locale. The rest is kept as
        // given.
        StringBuilder append = new StringBuilder().append(kotlin.text.CharsKt.titlecase(charAt, locale));
        String substring = str.substring(1);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return append.append(substring).toString();
    }

    // similarity in [0, 1] derived from the Levenshtein edit distance
    public static final double similarity(String str, String str2) {
        if (!(str != null && str2 != null)) {
            throw new IllegalArgumentException("Strings should not be null".toString());
        }
        int max = Integer.max(str.length(), str2.length());
        double d = 1.0d;
        // Two empty strings leave max at 0 and score 1.0, which also avoids dividing by zero.
        if (max > 0) {
            double d2 = ((double) max) * 1.0d;
            int length = str.length();
            int length2 = str2.length();
            // Cell [row][column] holds the edit distance between the first row chars of str and
            // the first column chars of str2; row 0 and column 0 hold distances from the empty
            // prefix.
            int[][] distances = new int[length + 1][];
            for (int row = 0; row < length + 1; row++) {
                distances[row] = new int[length2 + 1];
            }
            for (int row = 1; row <= length; row++) {
                distances[row][0] = row;
            }
            for (int column = 1; column <= length2; column++) {
                distances[0][column] = column;
            }
            for (int row = 1; row <= length; row++) {
                for (int column = 1; column <= length2; column++) {
                    int cost = str.charAt(row - 1) == str2.charAt(column - 1) ? 0 : 1;
                    // Takes the cheapest of a deletion, an insertion, or a match or substitution
                    // from the diagonal.
                    distances[row][column] = Math.min(Math.min(distances[row - 1][column] + 1, distances[row][column - 1] + 1), distances[row - 1][column - 1] + cost);
                }
            }
            // The score is 1 minus the distance over the longer length: "kitten" and "sitting"
            // differ by 3 edits with max 7, giving 4/7, about 0.571.
            d = (d2 - ((double) distances[length][length2])) / d2 * 1.0d;
        }
        return d;
    }
}
