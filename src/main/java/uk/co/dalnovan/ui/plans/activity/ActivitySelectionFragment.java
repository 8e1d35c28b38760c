/*
 * Shows a full-screen dialog with a list of every activity type. When the user taps one, its id is
 * saved in preferences as the default type. The id is then posted as a fragment result under the
 * request key "ActivitySelectionReq", and the dialog dismisses itself. A parent must register a
 * result listener for that key to receive the choice. onCreateView must succeed before
 * onViewCreated runs, because onCreateView is the only place that sets the binding.
 */
package uk.co.dalnovan.ui.plans.activity;
import androidx.fragment.app.FragmentKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityTypeAdapter;
import app.activity.HiltActivitySelectionFragment;
import app.databinding.TravelStyleSelectionBinding;
import app.location.utils.PrefsHelper;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.activity.ActivityType;

/**
 * Makes a selection of activity type and notifies the Parent request.
 * It must listen for this notification to handle it.
 */
public final class ActivitySelectionFragment extends HiltActivitySelectionFragment {

    /**
     * Set only in onCreateView, and only after all three required child views are found;
     * onViewCreated reads it without a null check.
     */
    public TravelStyleSelectionBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // framework attaches the view later.
        View view = inflater.inflate(R.layout.fragment_activity_selection, container, false);
        // id of the first required child view that could not be found
        int missingId = R.id.activity_types_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.activity_types_recycler);
        if (recyclerView != null) {
            missingId = R.id.description_txt;
            if (ViewBindings.findChildViewById(view, R.id.description_txt) != null) {
                missingId = R.id.title_txt;
                if (ViewBindings.findChildViewById(view, R.id.title_txt) != null) {
                    // Only the root and the recycler are kept in the binding; the two text views
                    // are checked for presence only.
                    binding = new TravelStyleSelectionBinding((ConstraintLayout) view, recyclerView, 0);
                    ConstraintLayout root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai… this.binding = it }.root");

                    return root;
                }
            }
        }
        // The id is turned into its resource name so the exception message names the missing view
        // instead of a bare integer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        TravelStyleSelectionBinding binding = this.binding;
        RecyclerView recycler = binding.travelStylesRecycler;
        // Called once for each tapped type, with that type as the argument.
        final class ActivityTypeClickHandler extends Lambda implements Function1 {

            ActivityTypeClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ActivityType it = (ActivityType) o;
                Intrinsics.checkNotNullParameter(it, "it");

                PrefsHelper.PrefsAccess accessor = PrefsHelper.accessor;
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The choice is saved to preferences before the result is sent, so the stored
                // default is updated even if no listener receives the result.
                accessor.putValue(accessor.getPrefs(requireContext), "DefaultActivityType", it.getId());

                Pair[] pairs = new Pair[1];
                Pair pair = new Pair("ActivityType", it.getId());
                pairs[0] = pair;

                // The bundle holds a single entry, "ActivityType", which maps to the chosen id.
                // The result is set before dismiss so it is already queued for the listener when
                // the dialog goes away.
                FragmentKt.setFragmentResult(ActivitySelectionFragment.this, "ActivitySelectionReq", BundleKt.bundleOf(pairs));
                ActivitySelectionFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        // The adapter is rebuilt with the full type list each time the view is created, so a
        // dialog recreated after a configuration change starts afresh.
        recycler.setAdapter(new ActivityTypeAdapter(ActivityType.Companion.getAllTypes(), (Function1) (new ActivityTypeClickHandler())));
    }

    @Override
    public final int getTheme() {
        // Applies a full-screen dialog style instead of the default dialog theme.
        return R.style.AppTheme_FullScreenDialogTheme;
    }
}
