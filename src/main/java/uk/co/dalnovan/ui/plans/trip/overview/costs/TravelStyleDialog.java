/*
 * Shows the travel styles offered by the activity-shared TripCostViewModel as a full-screen list
 * and turns a picked item into a saved choice. onCreateView inflates the layout and stores the
 * binding, which onViewCreated then needs in order to fill the RecyclerView. A pick maps the
 * item's string id back to a TravelStyle, saves it through the view model, posts a travelStyleReq
 * result by way of the parent fragment and navigates up.
 */
package uk.co.dalnovan.ui.plans.trip.overview.costs;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.trip.costs.HiltFragmentBase;

import app.databinding.TravelStyleSelectionBinding;

import java.util.Iterator;
import java.util.List;

import lists.InfoImageListAdapter;

import lists.TravelStyleItem;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.TravelStyle;

public final class TravelStyleDialog extends HiltFragmentBase {
    /**
     * Set in onCreateView; if it is still unset, onViewCreated throws through the
     * uninitialized-property check.
     */
    public TravelStyleSelectionBinding binding;
    /**
     * Resolved on first getValue from the activity's store, factory and extras, so this dialog
     * shares one TripCostViewModel with the activity and with other fragments scoped the same way;
     * first access must happen while the fragment is attached.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripCostViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this), new ViewModelFactorySupplier(this));

    @Override
    public final int getTheme() {
        // Style resource the base class reads as this fragment's theme.
        return R.style.AppTheme_FullScreenDialogTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated against the given container; the binding is kept so that onViewCreated can
        // reach the recycler.
        TravelStyleSelectionBinding inflate = TravelStyleSelectionBinding.inflate(layoutInflater, viewGroup);
        binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026 this.binding = it }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TravelStyleSelectionBinding travelStyleSelectionBinding = binding;
        if (travelStyleSelectionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = travelStyleSelectionBinding.travelStylesRecycler;
        TripCostViewModel viewModel = (TripCostViewModel) viewModelLazy.getValue();
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Items are rebuilt from the fragment's current resources each time the view is created.
        List<TravelStyleItem> travelStyleItems = viewModel.getTravelStyleItems(resources);
        // Handler given to the adapter; for a TravelStyleItem it posts the result and navigates up
        // every time, even when no style matched.
        final class TravelStyleSelectHandler extends Lambda implements Function1 {
            TravelStyleSelectHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                TravelStyleItem travelStyleItem = (TravelStyleItem) o;
                Object obj;
                Intrinsics.checkNotNullParameter(travelStyleItem, "it");
                // Find the travel style whose id matches the selected item
                Iterator<TravelStyle> it = TravelStyle.Companion.getAllStyles().iterator();
                // Linear search that stops at the first match; for example, an item id of "3"
                // selects the style whose getId() is 3. A null id never matches, and a non-numeric
                // id makes parseInt throw NumberFormatException.
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        TravelStyle travelStyle = (TravelStyle) obj;
                        String str = travelStyleItem.id;
                        if (str != null ? Integer.parseInt(str) == travelStyle.getId() : false) {
                            break;
                        }
                    } else {
                        // No style matched, so obj ends up null and nothing is saved below.
                        obj = null;
                        break;
                    }
                }
                TravelStyle travelStyle2 = (TravelStyle) obj;
                if (travelStyle2 != null) {
                    ((TripCostViewModel) TravelStyleDialog.this.viewModelLazy.getValue()).saveTravelStyle(travelStyle2);
                }
                Fragment parentFragment = TravelStyleDialog.this.getParentFragment();
                if (parentFragment != null) {
                    // Posted under the key travelStyleReq by way of the parent fragment; skipped
                    // when there is none.
                    androidx.fragment.app.FragmentKt.setFragmentResult(parentFragment, "travelStyleReq", BundleKt.bundleOf(new Pair("", 1)));
                }
                // Leaves this screen by moving up the navigation back stack.
                FragmentKt.findNavController(TravelStyleDialog.this).navigateUp();
                return Unit.INSTANCE;
            }
        }
        recyclerView.setAdapter(new InfoImageListAdapter(travelStyleItems, new TravelStyleSelectHandler()));
    }
}
