package ui.event.inject;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import filter.EventFilter;

import java.util.Locale;

import rf.m_2;

import uk.co.dalnovan.ui.event.EventFilterDialogFragment;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;

import viewbinding.EventFilterDialogBinding;

/**
 * One listener class serves two buttons. Kind 0 applies the checked chip's category, and any other
 * kind only calls x0(false, false).
 */
public final class FilterClickListener implements View.OnClickListener {

    public final EventFilterDialogFragment fragment;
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
                b0.j_2.k(fragment, "this$0");
                EventFilterDialogBinding binding = fragment.binding;
                String category = null;
                // A null binding never reaches the filter update, because a throw always follows
                // the call above.
                if (binding == null) {
                    b0.j_2.v("binding");
                    throw null;
                }

                int checkedChipId = ((ChipGroup) binding.chipGroup).getCheckedChipId();
                EventsViewModel viewModel = (EventsViewModel) fragment.viewModel.getValue();
                // When chipCategory is null, category stays null and is passed to copy unchanged.
                String chipCategory = m_2.q0(fragment.categories, checkedChipId);
                EventFilter current = (EventFilter) viewModel.filter.getValue();
                // With no current filter nothing is set, but x0(false, false) still runs below.
                if (current != null) {
                    if (chipCategory != null) {
                        // Locale.ROOT keeps the lowercase form the same whatever the device
                        // language is, for example for a Turkish "I".
                        category = chipCategory.toLowerCase(Locale.ROOT);
                        b0.j_2.j(category, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    }
                    // Copy of the current filter with the selected category replaced
                    viewModel.setFilter(EventFilter.copy(current, category, 223));
                }
                fragment.x0(false, false);
                break;
            default:
                fragment = this.fragment;
                defaultIndex = EventFilterDialogFragment.DEFAULT_INDEX;
                b0.j_2.k(fragment, "this$0");
                fragment.x0(false, false);
                break;
        }
    }

}
