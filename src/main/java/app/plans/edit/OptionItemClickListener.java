/*
 * Handles picks from a duration options list in two editors, chosen by the action code: 0 for the
 * plan editor, and any other code for the stop editor. Picking any entry except the last only
 * refreshes the fragment's stop dates or days text. Picking the last entry reads the number typed
 * in the search input, falling back to 1. It writes that number back and opens a days dialog
 * seeded with it; the dialog's callback stores the chosen number and refreshes the fragment again.
 */
package app.plans.edit;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import app.databinding.TripFormBinding;
import app.databinding.TripSearchBinding;

import java.util.List;

import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment;
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment;

public final class OptionItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    /**
     * Only the size of this list is used, to recognise the last position.
     */
    public final List options;
    public final Fragment fragment;
    public OptionItemClickListener(List options, Fragment fragment, int action) {
        this.action = action; this.options = options; this.fragment = fragment;
    }
    @Override public final void onItemClick(AdapterView parent, View view, int position, long id) {
        final Fragment target = this.fragment;
        switch (action) {
            case 0: {
                List options = this.options;
                EditPlanFragment planFragment = (EditPlanFragment) target;
                Intrinsics.checkNotNullParameter(options, "$options");
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                // The last option acts as the custom entry. For example, with four options,
                // position 3 opens the dialog, while positions 0 to 2 only refresh.
                if (position != options.size() - 1) {
                    planFragment.updateStopDates();
                } else {
                    // Fallback used when the input is empty or not a whole number. For example, "
                    // 12 " trims to "12" and gives 12, while "abc" or "" leaves the value at 1.
                    Integer days = 1;
                    TripSearchBinding tripSearchBinding = planFragment.binding;
                    Intrinsics.checkNotNull(tripSearchBinding);
                    Editable text = tripSearchBinding.searchInput.getText();
                    if (text != null) {
                        String input = text.toString();
                        if (input != null) {
                            String str = StringsKt.trim(input).toString();
                            if (str != null) {
                                Integer parsed = StringsKt.toIntOrNull(str);
                                if (parsed != null) {
                                    days = parsed;
                                }
                            }
                        }
                    }
                    TripSearchBinding tripSearchBinding2 = planFragment.binding;
                    Intrinsics.checkNotNull(tripSearchBinding2);
                    // Writing the parsed value back normalises the field, so the field and the
                    // dialog start from the same number.
                    tripSearchBinding2.searchInput.setText(String.valueOf(days.intValue()), false);
                    PlanDialogs planDialogs = PlanDialogs.INSTANCE;
                    Context requireContext = planFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // PlanIntValueLambda receives the number chosen in the dialog.
                    planDialogs.showDaysDialog(requireContext, days.intValue(), new PlanIntValueLambda(planFragment));
                }
                break;
            }
            default: {
                List options2 = this.options;
                EditStopFragment stopFragment = (EditStopFragment) target;
                Intrinsics.checkNotNullParameter(options2, "$options");
                Intrinsics.checkNotNullParameter(stopFragment, "this$0");
                if (position != options2.size() - 1) {
                    stopFragment.updateDaysText();
                } else {
                    // Same parsing and fallback to 1 as the plan branch, applied to the stop
                    // form's input.
                    Integer stopDays = 1;
                    TripFormBinding tripFormBinding = stopFragment.binding;
                    // This binding is a late-initialised property, so reading it before it is set
                    // throws an uninitialized-property error instead of passing a null check.
                    if (tripFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text2 = tripFormBinding.searchInput.getText();
                    if (text2 != null) {
                        String input2 = text2.toString();
                        if (input2 != null) {
                            String str2 = StringsKt.trim(input2).toString();
                            if (str2 != null) {
                                Integer parsed2 = StringsKt.toIntOrNull(str2);
                                if (parsed2 != null) {
                                    stopDays = parsed2;
                                }
                            }
                        }
                    }
                    TripFormBinding tripFormBinding2 = stopFragment.binding;
                    if (tripFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tripFormBinding2.searchInput.setText(String.valueOf(stopDays.intValue()), false);
                    PlanDialogs planDialogs2 = PlanDialogs.INSTANCE;
                    Context requireContext2 = stopFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // StopIndexLambda writes the dialog's number back and refreshes the stop's
                    // days text.
                    planDialogs2.showDaysDialog(requireContext2, stopDays.intValue(), new StopIndexLambda(stopFragment));
                }
                break;
            }
        }
    }
}
