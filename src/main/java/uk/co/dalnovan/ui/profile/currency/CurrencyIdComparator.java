/*
 * Orders Currency objects by their id using Kotlin's compareValues, which puts a null id before
 * any non-null id.
 */
package uk.co.dalnovan.ui.profile.currency;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import uk.co.dalnovan.model.countries.Currency;

public final class CurrencyIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Currency) a).getId(), ((Currency) b).getId());
    }
}
