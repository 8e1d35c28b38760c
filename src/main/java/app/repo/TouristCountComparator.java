package app.repo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import uk.co.dalnovan.model.countries.Country;

/** Orders countries by tourist count, highest first; a missing count counts as zero. */
public final class TouristCountComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o2) {
        // Both arguments must be Country, or the casts throw ClassCastException.
        Country country2 = (Country) o;
        Long tourists = ((Country) o2).getTourists();
        long count1 = tourists != null ? tourists.longValue() : 0;
        Long tourists2 = country2.getTourists();
        // o2's count goes first and o's second, with a null count passed as 0.
        return ComparisonsKt.compareValues(Long.valueOf(count1), Long.valueOf(tourists2 != null ? tourists2.longValue() : 0));
    }
}
