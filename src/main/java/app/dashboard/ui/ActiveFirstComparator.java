/*
 * Comparator for sorting TravelStyleItem lists on whether each item's reward has been claimed.
 */
package app.dashboard.ui;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import lists.TravelStyleItem;

// Orders items by their reward flag, a missing state counting as false.
public final class ActiveFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        TravelStyleItem.RewardItemState rewardItemState = ((TravelStyleItem) obj).rewardState;
        Boolean bool = rewardItemState != null && rewardItemState.claimed;
        TravelStyleItem.RewardItemState rewardItemState2 = ((TravelStyleItem) obj2).rewardState;
        Boolean bool2 = rewardItemState2 != null && rewardItemState2.claimed;
        // Boolean comparison puts false before true, so an ascending sort lists unclaimed items
        // first; e.g. (unclaimed, claimed) gives a negative result and equal flags give 0.
        return ComparisonsKt.compareValues(bool, bool2);
    }
}
