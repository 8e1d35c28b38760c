/*
 * Orders Currency objects by name using Kotlin's compareValues, which places a null name before
 * any non-null name.
 */
package app.currency;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import uk.co.dalnovan.model.countries.Currency;

public final class CurrencyNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Currency) obj).getName(), ((Currency) obj2).getName());
    }
}
