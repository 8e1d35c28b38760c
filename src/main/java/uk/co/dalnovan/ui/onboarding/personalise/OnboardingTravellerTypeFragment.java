/*
 * Lists travel styles supplied by a TripCostViewModel shared with the host activity. On a tap it
 * saves the matching style and finishes the activity. onViewCreated builds the items from
 * resources and hands the recycler an adapter. The adapter's click callback maps the tapped item
 * back to a TravelStyle by its numeric id.
 */
package uk.co.dalnovan.ui.onboarding.personalise;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TravelStyleSelectionBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lists.InfoImageListAdapter;
import lists.TravelStyleItem;

import uk.co.dalnovan.model.plan.TravelStyle;
import uk.co.dalnovan.ui.plans.trip.overview.costs.TripCostViewModel;

public final class OnboardingTravellerTypeFragment extends Fragment {
    public TravelStyleSelectionBinding binding;
    /**
     * Lazy: the view model is created in, or fetched from, the activity's store on the first
     * getValue.
     */
    public final ViewModelLazy tripCostViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(TripCostViewModel.class),
            new TripCostStoreSupplier(this),
            new TripCostExtrasSupplier(this),
            new TripCostFactorySupplier(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = TravelStyleSelectionBinding.inflate(inflater, container);
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recycler = binding.travelStylesRecycler;
        // Item text comes from the fragment's resources, so the list is built only once the view
        // is created.
        List<TravelStyleItem> items = ((TripCostViewModel) this.tripCostViewModel$delegate.getValue())
                .getTravelStyleItems(this.getResources());

        // Saves the tapped travel style and closes the screen
        final class TravelStyleSelector extends Lambda implements Function1 {
            TravelStyleSelector() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                TravelStyleItem item = (TravelStyleItem) o;
                TravelStyle selected = null;
                // Item ids are the travel style ids written as strings
                for (TravelStyle style : TravelStyle.Companion.getAllStyles()) {
                    // For item id "3", the first style whose getId() is 3 is chosen. A null id
                    // matches no style, and a non-numeric id makes parseInt throw
                    // NumberFormatException.
                    String id = item.id;
                    if (id != null && Integer.parseInt(id) == style.getId()) {
                        selected = style;
                        break;
                    }
                }
                // When nothing matches, no style is saved, but the activity still finishes below.
                if (selected != null) {
                    ((TripCostViewModel) OnboardingTravellerTypeFragment.this.tripCostViewModel$delegate.getValue())
                            .saveTravelStyle(selected);
                }
                // getActivity returns null once the fragment is detached; finish is skipped in
                // that case.
                Activity activity = OnboardingTravellerTypeFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }

        Function1 onClick = new TravelStyleSelector();
        // The adapter passes the tapped item to onClick.
        recycler.setAdapter(new InfoImageListAdapter(items, onClick));
    }
}
