/*
 * Single shared function that writes each emitted search filter to the debug log under the tag
 * kesD; its argument is cast, so input that is not a TourSearchFilter throws ClassCastException.
 */
package uk.co.dalnovan.ui.plans.trip.search;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.Log;

public final class SearchFilterLogger extends Lambda implements Function1 {
    public static final SearchFilterLogger INSTANCE = new SearchFilterLogger();

    public SearchFilterLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Log.d("kesD", "searchFilter: " + (TourSearchFilter) o);
        return Unit.INSTANCE;
    }
}
