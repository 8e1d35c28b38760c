/*
 * Writes the price-slider list into the current filter's price range and republishes the filter,
 * as the observer TourSearchViewModel attaches to its priceRange source.
 */
package uk.co.dalnovan.ui.plans.trip.search;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

public final class PriceFilterUpdater extends Lambda implements Function1 {
    public final MediatorLiveData<TourSearchFilter> filters;

    public PriceFilterUpdater(MediatorLiveData<TourSearchFilter> filters) {
        super(1);
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object value) {
        List prices = (List) value;
        MediatorLiveData<TourSearchFilter> liveData = filters;
        TourSearchFilter filter = liveData.getValue();
        if (filter != null) {
            Intrinsics.checkNotNullExpressionValue(prices, "prices");
            // 5000 matches the upper end of the view model's starting price list [0, 5000].
            Float max = 5000.0F;
            filter.priceRange = new TourSearchFilter.Range(prices, max);
        }
        // Setting the same changed object again is what lets filter observers, such as the toolbar
        // title, see the new range.
        liveData.setValue(filter);
        return Unit.INSTANCE;
    }
}
