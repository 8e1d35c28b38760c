/*
 * Shows a short preview of the current trip's diseases: up to three rows from the activity-scoped
 * TripViewModel, plus a view-all button when there are more. onCreateView inflates the layout and
 * looks up four required child views in order, throwing with the name of the first one missing,
 * before it stores them in binding. onViewCreated reads the disease list once, fills the recycler,
 * and sets the button's visibility, text and click listener. It hides the whole root when the trip
 * has no diseases. Tapping a row opens the link found for its title, if there is one.
 */
package uk.co.dalnovan.ui.sheet.disease;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import bindings.MiniDiseaseBinding;

import app.location.utils.NavigationUtilsKt;


import kotlin.collections.CollectionsKt;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import links.Links;

import lists.InfoListAdapter;
import lists.TravelStyleItem;

import kotlin.Unit;

import uk.co.dalnovan.ui.plans.trip.TripViewModel;

import androidx.viewbinding.ViewBindings;

public final class MiniDiseaseFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved on first use against the activity's store, extras and factory, so this preview
     * reads the same TripViewModel as the full-list fragment.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new MiniDiseaseStoreProducer(this), new MiniDiseaseExtrasProducer(this), new MiniDiseaseFactoryProducer(this));
    /**
     * Holds the root and the four child views. It is assigned only when every lookup in
     * onCreateView succeeds.
     */
    public MiniDiseaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(uk.co.dalnovan.R.layout.fragment_mini_disease, viewGroup, false);
        // Id of the child view being looked up, reported if it is missing
        int missingId = uk.co.dalnovan.R.id.diseases_holder;
        LinearLayout diseasesHolder = (LinearLayout) ViewBindings.findChildViewById(view, uk.co.dalnovan.R.id.diseases_holder);
        if (diseasesHolder != null) {
            // Each successful lookup moves missingId on to the next view, so the exception below
            // names the first required view that is absent.
            missingId = uk.co.dalnovan.R.id.diseases_recycler;
            RecyclerView diseasesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, uk.co.dalnovan.R.id.diseases_recycler);
            if (diseasesRecycler != null) {
                missingId = uk.co.dalnovan.R.id.stops_txt;
                TextView stopsTxt = (TextView) ViewBindings.findChildViewById(view, uk.co.dalnovan.R.id.stops_txt);
                if (stopsTxt != null) {
                    missingId = uk.co.dalnovan.R.id.view_all_btn;
                    MaterialButton viewAllBtn = (MaterialButton) ViewBindings.findChildViewById(view, uk.co.dalnovan.R.id.view_all_btn);
                    if (viewAllBtn != null) {
                        // All four views were found, so the binding is built and stored before its
                        // root is returned as the fragment's view.
                        ConstraintLayout root = (this.binding = new MiniDiseaseBinding((ConstraintLayout) view, diseasesHolder, diseasesRecycler, stopsTxt, viewAllBtn,
                                9)).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if diseases_recycler is missing,
        // missingId still holds its id and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Read once here. The preview rows, the button and the root's visibility below all come
        // from this one list.
        List<TravelStyleItem> tripDiseases = ((TripViewModel) this.viewModel$delegate.getValue()).getTripDiseases();
        MiniDiseaseBinding miniDiseaseBinding = this.binding;
        MiniDiseaseBinding miniDiseaseBinding2 = null;
        // Throws if onCreateView did not assign binding. Each later access repeats this check.
        if (miniDiseaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            miniDiseaseBinding = null;
        }
        // Row tap callback: it looks up a link for the tapped item's title and returns Unit, as
        // Kotlin function types require.
        final class OpenDiseaseLink extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                TravelStyleItem travelStyleItem = (TravelStyleItem) o;
                Intrinsics.checkNotNullParameter(travelStyleItem, "it");
                String link = Links.linkFor(travelStyleItem.title);
                // Items without a link are ignored, so tapping them does nothing.
                if (link != null) {
                    Context context = MiniDiseaseFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Passes true as the last argument, whereas AllDiseasesFragment passes false.
                    NavigationUtilsKt.openUrl(context, link, true);
                }
                return Unit.INSTANCE;
            }

            public OpenDiseaseLink() {
                super(1);
            }
        }
        // take returns at most the first three items, or all of them when there are fewer. An
        // empty list gives an empty recycler.
        miniDiseaseBinding.diseasesRecycler.setAdapter(new InfoListAdapter(CollectionsKt.take(tripDiseases, 3), new OpenDiseaseLink()));
        MiniDiseaseBinding miniDiseaseBinding3 = this.binding;
        if (miniDiseaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            miniDiseaseBinding3 = null;
        }
        MaterialButton materialButton = miniDiseaseBinding3.viewAllBtn;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.viewAllBtn");
        // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only when rows were cut off.
        // For example, five diseases show three rows and the button, while three diseases show all
        // rows and no button.
        materialButton.setVisibility(tripDiseases.size() > 3 ? 0 : 8);
        MiniDiseaseBinding miniDiseaseBinding4 = this.binding;
        if (miniDiseaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            miniDiseaseBinding4 = null;
        }
        // The view_all string is formatted with the full count and not the three shown; with five
        // diseases it receives 5.
        miniDiseaseBinding4.viewAllBtn.setText(getString(uk.co.dalnovan.R.string.view_all, Integer.valueOf(tripDiseases.size())));
        MiniDiseaseBinding miniDiseaseBinding5 = this.binding;
        if (miniDiseaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            miniDiseaseBinding5 = null;
        }
        // The listener is given this fragment, and that listener decides what a click does.
        miniDiseaseBinding5.viewAllBtn.setOnClickListener(new app.ui.click.AllDiseasesClickListener(this));
        MiniDiseaseBinding miniDiseaseBinding6 = this.binding;
        if (miniDiseaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            miniDiseaseBinding2 = miniDiseaseBinding6;
        }
        ConstraintLayout root = miniDiseaseBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // With no diseases the whole preview is GONE, so the empty recycler and the button are
        // never shown.
        root.setVisibility(tripDiseases.isEmpty() ? 8 : 0);
    }
}
