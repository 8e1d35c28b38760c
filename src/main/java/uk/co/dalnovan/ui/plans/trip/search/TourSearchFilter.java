/*
 * Holds the criteria for a tour search as mutable, nullable fields, where null means a criterion
 * is not set. Equality, hashing and the text dump all cover the same fourteen fields in
 * declaration order. Two nested value types carry the parts: TextId pairs a label with a numeric
 * id, and Range holds a list of float bounds with an optional ceiling. displayName turns the place
 * criteria into a short heading, using the country before the continent. The no-argument
 * constructor yields a filter with every field null.
 */
package uk.co.dalnovan.ui.plans.trip.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;


import java.util.List;

public final class TourSearchFilter
{
    public TextId continentId;

    public TextId countryId;

    public TextId cityId;

    public Range priceRange;

    public Range durationRange;

    public TextId operatorId;

    public TextId startCityId;

    public TextId endCityId;

    /**
     * A plain Integer that displayName compares with countryId.id; when the two differ, including
     * when this is null, the heading gets the "Includes " prefix.
     */
    public Integer primaryCountryId;

    public Range ageRange;

    public String departureDateRange;

    public Integer maxGroupSize;

    public TextId guideLanguageId;

    public String sortBy;

    /**
     * Stores every argument as given with no checks, so any field may be null and callers must
     * handle each one as optional.
     */
    public TourSearchFilter(TextId continentId, TextId countryId, TextId cityId, Range priceRange, Range durationRange, TextId operatorId, TextId startCityId, TextId endCityId, Integer primaryCountryId, Range ageRange, String departureDateRange, Integer maxGroupSize, TextId guideLanguageId, String sortBy)
    {
        this.continentId = continentId;
        this.countryId = countryId;
        this.cityId = cityId;
        this.priceRange = priceRange;
        this.durationRange = durationRange;
        this.operatorId = operatorId;
        this.startCityId = startCityId;
        this.endCityId = endCityId;
        this.primaryCountryId = primaryCountryId;
        this.ageRange = ageRange;
        this.departureDateRange = departureDateRange;
        this.maxGroupSize = maxGroupSize;
        this.guideLanguageId = guideLanguageId;
        this.sortBy = sortBy;
    }

    // Ignores its arguments: every field starts as null.
    public TourSearchFilter(TextId textId, TextId textId2, TextId textId3, Range range, Range range2, TextId textId4, TextId textId5, TextId textId6, Integer num, Range range3, String str, Integer num2, TextId textId7, String str2, int mask, DefaultConstructorMarker marker)
    {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Chooses a heading in this order: the country text, then the continent text, then "Anywhere".
     * Example: with country TextId("Peru", 7), a primaryCountryId of 7 gives "Peru", while 3 or
     * null gives "Includes Peru".
     */
    public final String displayName()
    {
        String text;
        TextId country = this.countryId;
        if (country != null)
        {
            text = country.text;
            // TextId's constructor rejects a null text, so a set country always wins over the
            // continent here.
            if (text != null)
            {
                if (!Intrinsics.areEqual(this.primaryCountryId, country != null ? Integer.valueOf(country.id) : null))
                {
                    text = "Includes " + text;
                }
                if (text != null)
                {
                    return text;
                }
            }
        }
        // Reached only when no country is set; cityId and the other fields never affect the
        // heading.
        TextId continent = this.continentId;
        if (continent != null)
        {
            text = continent.text;
        }
        else
        {
            text = "Anywhere";
        }
        return text;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Compares all fourteen fields with null-aware equality and stops at the first mismatch.
        // Range and TextId compare by value, so two separately built filters with the same
        // criteria are equal.
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof TourSearchFilter))
        {
            return false;
        }
        TourSearchFilter other = (TourSearchFilter) obj;
        if (!Intrinsics.areEqual(this.continentId, other.continentId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryId, other.countryId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityId, other.cityId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceRange, other.priceRange))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationRange, other.durationRange))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.operatorId, other.operatorId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.startCityId, other.startCityId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.endCityId, other.endCityId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryCountryId, other.primaryCountryId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.ageRange, other.ageRange))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureDateRange, other.departureDateRange))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxGroupSize, other.maxGroupSize))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.guideLanguageId, other.guideLanguageId))
        {
            return false;
        }
        return Intrinsics.areEqual(this.sortBy, other.sortBy);
    }

    @Override
    public final int hashCode()
    {
        // Folds each field in declaration order as h = (h + fieldHash) * 31, counting null as 0,
        // then adds sortBy's hash with no final multiply. It uses the same fields as equals, so
        // equal filters hash alike; an all-null filter hashes to 0.
        TextId continentId = this.continentId;
        int sortByHash = 0;
        int hashCode = (continentId == null ? 0 : continentId.hashCode()) * 31;
        TextId countryId = this.countryId;
        int hashCode2 = (hashCode + (countryId == null ? 0 : countryId.hashCode())) * 31;
        TextId cityId = this.cityId;
        int hashCode3 = (hashCode2 + (cityId == null ? 0 : cityId.hashCode())) * 31;
        Range priceRange = this.priceRange;
        int hashCode4 = (hashCode3 + (priceRange == null ? 0 : priceRange.hashCode())) * 31;
        Range durationRange = this.durationRange;
        int hashCode5 = (hashCode4 + (durationRange == null ? 0 : durationRange.hashCode())) * 31;
        TextId operatorId = this.operatorId;
        int hashCode6 = (hashCode5 + (operatorId == null ? 0 : operatorId.hashCode())) * 31;
        TextId startCityId = this.startCityId;
        int hashCode7 = (hashCode6 + (startCityId == null ? 0 : startCityId.hashCode())) * 31;
        TextId endCityId = this.endCityId;
        int hashCode8 = (hashCode7 + (endCityId == null ? 0 : endCityId.hashCode())) * 31;
        Integer primaryCountryId = this.primaryCountryId;
        int hashCode9 = (hashCode8 + (primaryCountryId == null ? 0 : primaryCountryId.hashCode())) * 31;
        Range ageRange = this.ageRange;
        int hashCode10 = (hashCode9 + (ageRange == null ? 0 : ageRange.hashCode())) * 31;
        String departureDateRange = this.departureDateRange;
        int hashCode11 = (hashCode10 + (departureDateRange == null ? 0 : departureDateRange.hashCode())) * 31;
        Integer maxGroupSize = this.maxGroupSize;
        int hashCode12 = (hashCode11 + (maxGroupSize == null ? 0 : maxGroupSize.hashCode())) * 31;
        TextId guideLanguageId = this.guideLanguageId;
        int hashCode13 = (hashCode12 + (guideLanguageId == null ? 0 : guideLanguageId.hashCode())) * 31;
        String sortBy = this.sortBy;
        if (sortBy != null)
        {
            sortByHash = sortBy.hashCode();
        }
        return hashCode13 + sortByHash;
    }

    @Override
    public final String toString()
    {
        // StringBuilder.append prints an unset field as "null", so unset criteria still appear by
        // name.
        return new StringBuilder("TourSearchFilter(continentId=").append(this.continentId).append(", countryId=").append(this.countryId).append(", cityId=").append(this.cityId).append(", priceRange=").append(this.priceRange).append(", durationRange=").append(this.durationRange).append(", operatorId=").append(this.operatorId).append(", startCityId=").append(this.startCityId).append(", endCityId=").append(this.endCityId).append(", primaryCountryId=").append(this.primaryCountryId).append(", ageRange=").append(this.ageRange).append(", departureDateRange=").append(this.departureDateRange).append(", maxGroupSize=").append(this.maxGroupSize).append(", guideLanguageId=").append(this.guideLanguageId).append(", sortBy=").append(this.sortBy).append(')').toString();
    }

    /**
     * Delegates to the constructor that ignores its arguments, so the result has every field null.
     */
    public TourSearchFilter()
    {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * formatRange reads values as a lower bound at index 0 and an upper bound at index 1; max is
     * an optional ceiling used only there and in equality.
     */
    public static final class Range
    {
        public final List<Float> values;

        public final Float max;

        /**
         * Accepts a raw List and leaves max null; values must not be null.
         */
        public Range(List values)
        {
            Intrinsics.checkNotNullParameter(values, "values");
            this.values = values;
            this.max = null;
        }

        public Range(List<Float> values, Float max)
        {
            Intrinsics.checkNotNullParameter(values, "values");
            this.values = values;
            this.max = max;
        }

        /**
         * Returns "lower-upper" using Java's float text. When the upper bound equals max, upper is
         * multiplied by 100 before printing. Example: values [10.0, 50.0] with max 50 gives
         * "10.0-5000.0", and with max null or 100 gives "10.0-50.0". A list with fewer than two
         * elements makes get throw IndexOutOfBoundsException.
         */
        public final String formatRange()
        {
            StringBuilder builder = new StringBuilder().append(this.values.get(0).floatValue()).append('-');
            float upper = this.values.get(1).floatValue();
            Float max = this.max;
            if (max != null)
            {
                // Uses exact float equality, so a max that differs from the upper bound only by
                // rounding does not match.
                if (upper == max.floatValue())
                {
                    upper *= 100;
                }
            }
            return builder.append(upper).toString();
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (!(obj instanceof Range))
            {
                return false;
            }
            Range other = (Range) obj;
            // List equality is ordered and element by element, so [1.0, 2.0] does not equal [2.0,
            // 1.0].
            if (!Intrinsics.areEqual(this.values, other.values))
            {
                return false;
            }
            return Intrinsics.areEqual(this.max, other.max);
        }

        @Override
        public final int hashCode()
        {
            // values is never null because both constructors check it, so only max needs a null
            // guard.
            int hashCode = this.values.hashCode() * 31;
            Float max = this.max;
            return hashCode + (max == null ? 0 : max.hashCode());
        }

        @Override
        public final String toString()
        {
            return new StringBuilder("Range(values=").append(this.values).append(", max=").append(this.max).append(')').toString();
        }
    }

    /**
     * A display label paired with a numeric id; two instances are equal only when both the text
     * and the id match.
     */
    public static final class TextId
    {
        public final String text;

        public final int id;

        public TextId(String text, int id)
        {
            // Fails at once on a null text, which lets displayName and hashCode read text without
            // their own checks.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (!(obj instanceof TextId))
            {
                return false;
            }
            TextId other = (TextId) obj;
            if (!Intrinsics.areEqual(this.text, other.text))
            {
                return false;
            }
            return this.id == other.id;
        }

        @Override
        public final int hashCode()
        {
            // Computes id + 31 * text.hashCode(); for example, text "A" (hash 65) with id 2 gives
            // 2017.
            return Integer.hashCode(this.id) + (this.text.hashCode() * 31);
        }

        @Override
        public final String toString()
        {
            return new StringBuilder("TextId(text=").append(this.text).append(", id=").append(this.id).append(')').toString();
        }
    }
}
