/*
 * Immutable pair of a title and a numeric rating that RatingAdapter displays, with value-based
 * equality and a readable toString.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class RatingCount {

    public final String title;

    public final double rating;

    public RatingCount(String title, double rating) {
        this.title = title;
        this.rating = rating;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RatingCount(title=");
        builder.append(this.title);
        builder.append(", rating=");
        return builder.append(this.rating).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingCount)) {
            return false;
        }
        RatingCount ratingCount = (RatingCount) other;
        // Double.compare treats two NaN ratings as equal and treats 0.0 and -0.0 as different,
        // unlike ==.
        if (Intrinsics.areEqual(this.title, ratingCount.title) && Double.compare(this.rating, ratingCount.rating) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal entries produce equal
        // hashes.
        return Double.hashCode(this.rating) + (this.title.hashCode() * 31);
    }
}
