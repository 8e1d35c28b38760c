/*
 * Shows a themed dialog that lists two travel styles, multiple destinations and single
 * destination, each with an image. onCreateView inflates and checks the layout and keeps the
 * binding. onViewCreated fills the list and wires the toolbar's navigation button to
 * SingleOrMultiCloseClickListener. Tapping an item sets a fragment result carrying the item's id,
 * "MULTI" or "SINGLE", passes the id to logEvent and dismisses the dialog. The trip view model
 * comes from the host activity's store.
 */
package uk.co.dalnovan.ui.plans.trip.trip;
import androidx.fragment.app.FragmentKt;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import app.trip.InjectedDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenHolder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import lists.InfoImageListAdapter;

import lists.TravelStyleItem;

import trackselection.SingleOrMultiCloseClickListener;

import viewgroup.CoroutineScopeKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class SingleOrMultiDialog extends InjectedDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public ListScreenHolder binding;
    /**
     * Resolved on first getValue from the activity's store, extras and default factory, so the
     * trip model is shared at activity scope.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new TripViewModelStoreProvider(this), new TripViewModelExtrasProvider(this), new TripViewModelFactoryProvider(this));

    @Override
    public final int getTheme() {
        return R.style.AppTheme_FullScreenDialogTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_single_or_multi_trip, viewGroup, false);
        // id tracks the view being looked up, so the exception below names the first one missing.
        // The app bar and collapsing toolbar are only checked for presence, not kept.
        int id = R.id.appbarlayout;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarlayout) != null) {
            id = R.id.collapsingtoolbarlayout;
            if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsingtoolbarlayout) != null) {
                CoordinatorLayout root = (CoordinatorLayout) view;
                id = R.id.info_recycler;
                RecyclerView infoRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.info_recycler);
                if (infoRecycler != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // Only the root, the recycler and the toolbar go into the binding.
                        this.binding = new ListScreenHolder(root, infoRecycler, toolbar, 1);
                        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026 this.binding = it }.root");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onCreateView runs before this method, so the binding is set by now. If it is not, the
        // call below throws.
        ListScreenHolder listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView list = listBinding.list;
        // Makes sure the shared trip view model is created
        this.viewModel$delegate.getValue();
        // The list order is fixed, with multiple destinations first. The "MULTI" and "SINGLE" ids
        // are what a result listener receives.
        List items = CollectionsKt.listOf(new TravelStyleItem[]{
                new TravelStyleItem("Multiple destinations", "E.g. 2 month long Inter-rail trip around Europe.", null, null, Integer.valueOf(R.drawable.img_multi_dest), 0, 0, "MULTI", null, null, null, null, null, null),
                new TravelStyleItem("Single destination", "E.g. 5 day holiday in Paris.", null, null, Integer.valueOf(R.drawable.img_single_dest), 0, 0, "SINGLE", null, null, null, null, null, null)});

        // Handles a tap on either item. The result is set and the event logged before dismiss is
        // called.
        final class TravelStyleSelectionHandler extends Lambda implements Function1 {
            TravelStyleSelectionHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A null item fails the parameter check with a NullPointerException naming it.
                TravelStyleItem item = (TravelStyleItem) o;
                Intrinsics.checkNotNullParameter(item, "it");
                SingleOrMultiDialog dialog = SingleOrMultiDialog.this;
                // The request key and the bundle key are both "travelStyleReq". The listener reads
                // item.id from the bundle under that same key.
                FragmentKt.setFragmentResult(dialog, "travelStyleReq", BundleKt.bundleOf(new Pair[]{new Pair<>("travelStyleReq", item.id)}));
                // The same id is sent to logEvent under the key "type", together with the number
                // 17.
                CoroutineScopeKt.logEvent(17, BundleKt.bundleOf(new Pair[]{new Pair<>("type", item.id)}));
                // The result was set before this call, so FragmentManager keeps it for a listener
                // on that key after the dialog is gone.
                SingleOrMultiDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }

        // One handler instance serves taps on both items. The adapter passes it the tapped item.
        list.setAdapter(new InfoImageListAdapter(items, new TravelStyleSelectionHandler()));
        ListScreenHolder toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is given this dialog.
        toolbarBinding.toolbar.setNavigationOnClickListener(new SingleOrMultiCloseClickListener(this));
    }
}
