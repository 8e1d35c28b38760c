/*
 * Function called with a TravelStyleItem that opens one stop's cost view through
 * navigateToStopCost, using the item's id. The id string is parsed to a Long, so "42" passes 42. A
 * null id, or text that is not a whole number such as "abc", passes null instead.
 */
package app.trip.costs;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import lists.TravelStyleItem;
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostBreakdownFragment;

public final class CostBreakdownCurrencyUpdater extends Lambda implements Function1 {
    public final CostBreakdownFragment fragment;

    public CostBreakdownCurrencyUpdater(CostBreakdownFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        TravelStyleItem item = (TravelStyleItem) it;
        Intrinsics.checkNotNullParameter(item, "it");
        String id = item.id;
        CostBreakdownFragment.navigateToStopCost(fragment, id != null ? StringsKt.toLongOrNull(id) : null);
        return Unit.INSTANCE;
    }
}
