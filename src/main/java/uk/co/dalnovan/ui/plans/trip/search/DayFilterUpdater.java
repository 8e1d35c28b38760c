/*
 * Copies the day-slider list into the current search filter's duration range and republishes the
 * filter, as the observer TourSearchViewModel attaches to its dayRange source.
 */
package uk.co.dalnovan.ui.plans.trip.search;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

public final class DayFilterUpdater extends Lambda implements Function1 {
    public final MediatorLiveData<TourSearchFilter> filters;

    public DayFilterUpdater(MediatorLiveData<TourSearchFilter> filters) {
        super(1);
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object value) {
        List days = (List) value;
        MediatorLiveData<TourSearchFilter> liveData = filters;
        TourSearchFilter filter = liveData.getValue();
        // When no filter is set, nothing is changed.
        if (filter != null) {
            Intrinsics.checkNotNullExpressionValue(days, "days");
            filter.durationRange = new TourSearchFilter.Range(days);
        }
        // Runs even though the object may be the same one: the filter is changed in place, so
        // setting it again is what notifies its observers.
        liveData.setValue(filter);
        return Unit.INSTANCE;
    }
}
