/*
 * Shows a full-screen filter dialog in which the user picks event categories from a fixed list.
 * onCreateView inflates the layout and binds six required child views, failing fast with the
 * missing view's resource name. onViewCreated then adds one checkable chip per category and wires
 * the apply button and the toolbar navigation to FilterClickListener. binding must be set by
 * onCreateView before onViewCreated runs, and each read of it re-checks and throws if it is unset.
 * The view model is an EventsViewModel scoped to the hosting activity through the three provider
 * functions, so other fragments in that activity that use the same providers get the same
 * instance.
 */
package uk.co.dalnovan.ui.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import uk.co.dalnovan.databinding.FragmentEventsFilterBinding;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.collections.CollectionsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ui.event.inject.FilterClickListener;
import ui.event.inject.InjectableFilterDialogFragment;


import java.util.List;

import androidx.viewbinding.ViewBindings;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EventFilterDialogFragment extends InjectableFilterDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentEventsFilterBinding binding;
    /**
     * Created lazily on the first getValue call; the store, the creation extras and the factory
     * all come from the activity, not the fragment.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(EventsViewModel.class),
            new EventFilterDialogFragment$ViewModelStoreProvider(this),
            new EventFilterDialogFragment$CreationExtrasProvider(this),
            new EventFilterDialogFragment$ViewModelFactoryProvider(this)
    );
    /**
     * Order matters here: each chip's id is its index in this list, so a checked id maps back to
     * its category by indexing the list. For example, Film gets id 3.
     */
    public final List<String> categories = CollectionsKt.listOf(new String[]{"Music",
            "Sports",
            "Arts & Theatre",
            "Film"
    });

    @Override
    public int getTheme() {
        // Selects the full-screen dialog style used when the dialog window is created.
        return R.style.AppTheme_FullScreenDialogTheme;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_events_filter,
                container,
                false
        );
        // id of the view looked up last; named in the error when it is missing
        int id = R.id.appbarlayout;
        // Each lookup runs only if the previous view was found, and id is updated before each one,
        // so the exception names exactly the first view that is missing.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbarlayout);
        if (appBarLayout != null) {
            id = R.id.apply_btn;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.apply_btn);
            if (materialButton != null) {
                id = R.id.category_chips;
                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.category_chips);
                if (chipGroup != null) {
                    id = R.id.collapsingtoolbarlayout;
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(
                            inflate, R.id.collapsingtoolbarlayout);
                    if (collapsingToolbarLayout != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate,
                                R.id.toolbar
                        );
                        if (toolbar != null) {
                            id = R.id.view2;
                            View view2 = ViewBindings.findChildViewById(inflate,
                                    R.id.view2
                            );
                            if (view2 != null) {
                                // The layout root is cast directly, so the layout must have a
                                // ConstraintLayout at its root or this throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                binding = new FragmentEventsFilterBinding(root,
                                        appBarLayout,
                                        materialButton,
                                        chipGroup,
                                        collapsingToolbarLayout,
                                        toolbar,
                                        view2
                                );
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the toolbar is missing, id
        // holds R.id.toolbar and the message ends with its full resource name.
        String resourceName = inflate.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                resourceName));
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The chips are built in code rather than declared in the layout, one per category in list
        // order.
        for (String str : categories) {
            FragmentEventsFilterBinding fragmentEventsFilterBinding = binding;
            if (fragmentEventsFilterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ChipGroup category_chips = fragmentEventsFilterBinding.categoryChips;
            // With a null attribute set, the chip gets its default styling.
            Chip chip = new Chip(requireContext(), null);
            chip.setText(str);
            // indexOf returns the first match, so repeated category names would share an id. With
            // the four distinct names, the ids run from 0 to 3.
            chip.setId(categories.indexOf(str));
            // Being checkable lets the ChipGroup track the selection and report the checked ids.
            chip.setCheckable(true);
            category_chips.addView(chip);
        }

        FragmentEventsFilterBinding fragmentEventsFilterBinding2 = binding;
        if (fragmentEventsFilterBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        fragmentEventsFilterBinding2.categoryChips.setOnCheckedStateChangeListener((group, checkedIds) -> { });
        FragmentEventsFilterBinding fragmentEventsFilterBinding3 = binding;
        if (fragmentEventsFilterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // One listener class serves both controls and is told apart by its second argument: 0 here
        // for the apply button, 1 for the toolbar navigation below.
        fragmentEventsFilterBinding3.applyButton.setOnClickListener(new FilterClickListener(this,
                0
        ));
        FragmentEventsFilterBinding fragmentEventsFilterBinding4 = binding;
        if (fragmentEventsFilterBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        fragmentEventsFilterBinding4.toolbar.setNavigationOnClickListener(new FilterClickListener(this,
                1
        ));
    }
}
