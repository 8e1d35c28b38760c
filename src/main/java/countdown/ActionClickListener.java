/*
 * Handles the full-itinerary click on a product screen. It loads the itinerary's items into the
 * itinerary adapter and reports rows inserted from position 2 and row 1 changed. It then hides the
 * button. receiver, primary and secondary are untyped and only cast inside onClick, so wrong
 * arguments fail at click time, not at construction.
 */
package countdown;

import viewgroup.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import app.databinding.ThingsToDoProductBinding;

import app.location.utils.NavigationUtilsKt;

import app.map.tasks.MapMode;

import thingstodo.ItineraryItemsAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.countdown.CountdownFragment;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;
import uk.co.dalnovan.ui.miratro.product.MiraTroFragment;

import java.util.List;

/**
 * One click listener for four targets (type 0, the countdown photo, is CountdownPhotoClickListener; type 1, the mini tips card, is ShowTipsClickListener; type 2, the tour's itinerary, is tourdetail.FullItineraryClickListener). type decides the branch and what receiver, primary and
 * secondary must be cast to. Any type above 2 takes the default branch, so the casts there fail
 * for other objects.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object primary;
    public final Object secondary;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch has only a default branch, so every type value runs this code.
        switch (this.type) {
            default: {
                ItineraryItemsAdapter adapter = (ItineraryItemsAdapter) this.receiver;
                uk.co.dalnovan.model.thingstodo.responses.product.Itinerary itinerary = (uk.co.dalnovan.model.thingstodo.responses.product.Itinerary) this.primary;
                MiraTroFragment fragment = (MiraTroFragment) this.secondary;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(itinerary, "$itinerary");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List itineraryItems = itinerary.getItineraryItems();
                // A null item list becomes empty, which reports an insertion of zero rows at
                // position 2.
                if (itineraryItems == null) {
                    itineraryItems = EmptyList.INSTANCE;
                }
                adapter.items = itineraryItems;
                // Rows before position 2 stay in place. For example, 4 items are reported as
                // inserted at positions 2 to 5. Row 1 is then rebound.
                adapter.notifyItemRangeInserted(2, itineraryItems.size());
                adapter.notifyItemChanged(1);
                ThingsToDoProductBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE removes the button from layout, so it cannot be clicked again to report the
                // same rows a second time.
                binding.viewFullItineraryBtn.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * For the branch shown, receiver must be an ItineraryItemsAdapter, primary an Itinerary and
     * secondary a MiraTroFragment.
     */
    public ActionClickListener(Object receiver, Object primary, Object secondary, int type) {
        this.type = type;
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
    }
}
