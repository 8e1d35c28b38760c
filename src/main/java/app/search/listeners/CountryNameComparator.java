/*
 * Orders Country objects by getName() through compareValues, which puts null names first; each
 * argument is cast, so a non-Country element throws ClassCastException.
 */
package app.search.listeners;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import uk.co.dalnovan.model.countries.Country;

public final class CountryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Country) obj).getName(), ((Country) obj2).getName());
    }
}
