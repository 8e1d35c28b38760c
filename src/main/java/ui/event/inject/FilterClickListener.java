/*
 * Click handler for the event filter dialog's buttons, where kind picks the action: 0 applies the
 * checked category chip to the view model's paged event request and closes the dialog, and any
 * other value just closes it. Applying reads the fragment's binding and view model, so the
 * dialog's view must exist before a click arrives.
 */
package ui.event.inject;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import app.event.EventRequest;

import java.util.Locale;

import kotlin.collections.CollectionsKt;

import uk.co.dalnovan.ui.event.EventFilterDialogFragment;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;

import uk.co.dalnovan.databinding.FragmentEventsFilterBinding;

public final class FilterClickListener implements View.OnClickListener {

    public final EventFilterDialogFragment fragment;
    /**
     * Selects the branch in onClick; only 0 has its own case.
     */
    public final int kind;

    public FilterClickListener(EventFilterDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EventFilterDialogFragment fragment = this.fragment;
                int defaultIndex = EventFilterDialogFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEventsFilterBinding binding = fragment.binding;
                String category = null;
                if (binding == null) {
                    // binding is a late-initialized property, so a click before it is set throws
                    // here instead of continuing.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                int checkedChipId = binding.categoryChips.getCheckedChipId();
                EventsViewModel viewModel = (EventsViewModel) fragment.viewModel.getValue();
                // The checked chip id is used directly as an index into categories; getOrNull
                // gives null when it is out of range, e.g. -1 when no chip is checked, which
                // clears the category.
                String chipCategory = CollectionsKt.getOrNull(fragment.categories, checkedChipId);
                EventRequest current = viewModel.getPagedEventRequest().getValue();
                // With no current request nothing is updated, but the dialog still closes below.
                if (current != null) {
                    if (chipCategory != null) {
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        category = chipCategory.toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(category, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    }
                    // Copy of the current filter with the selected category replaced
                    viewModel.setPagedEventRequest(EventRequest.copy$default(current, category, 223));
                }
                fragment.dismiss();
                break;
            default:
                fragment = this.fragment;
                defaultIndex = EventFilterDialogFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
        }
    }

}
