/*
 * Turns the filter dialog's sort chips, price slider and include chips into a sort order, a price
 * range and a list of include flags, and hands them to the dialog's view model. The dialog's
 * binding is read again and null-checked before each control is read. On the apply path the
 * listener posts a "filterReq" fragment result whose "hasChanged" flag FilterResultListener reads.
 * It then closes the dialog and calls applyFilters. The other path only closes the dialog.
 */
package thingstodo;

import android.view.View;

import com.google.android.material.slider.RangeSlider;

import app.databinding.ThingsToDoFilterDialogBinding;

import java.util.ArrayList;
import java.util.List;

import uk.co.dalnovan.model.thingstodo.requests.product.Filtering;
import uk.co.dalnovan.model.thingstodo.requests.shared.Sorting;
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel;
import uk.co.dalnovan.ui.miratro.list.ThingsToDoFilterDialog;

/**
 * One listener for two buttons. actionId 0 builds and applies the filters. Any other value only
 * closes the dialog, as case 0 also does at its end.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed, so an instance always takes the same branch
     * of onClick.
     */
    public final int actionId;
    public final ThingsToDoFilterDialog dialog;

    public FilterDialogClickListener(ThingsToDoFilterDialog thingsToDoFilterDialog, int i) {
        this.actionId = i;
        this.dialog = thingsToDoFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.actionId) {
            case 0:
                int i = ThingsToDoFilterDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding = this.dialog.binding;
                String str2 = null;
                // A null binding at this or any later read goes to the matching else branch, which
                // throws Kotlin's UninitializedPropertyAccessException for "binding". So the click
                // works only while the dialog's view binding is set.
                if (thingsToDoFilterDialogBinding != null) {
                    List<Integer> checkedChipIds = thingsToDoFilterDialogBinding.sortByChips.getCheckedChipIds();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedChipIds, "binding.sortByChips.checkedChipIds");
                    // Only the first checked chip counts. With no chip checked, the sort key stays
                    // null.
                    Integer num = kotlin.collections.CollectionsKt.firstOrNull(checkedChipIds);
                    if (num != null) {
                        str = Sorting.Companion.getSort(num.intValue());
                    } else {
                        str = null;
                    }
                    ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding2 = this.dialog.binding;
                    if (thingsToDoFilterDialogBinding2 != null) {
                        List<Integer> checkedChipIds2 = thingsToDoFilterDialogBinding2.ascendingDescendingChips.getCheckedChipIds();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedChipIds2, "binding.ascendingDescendingChips.checkedChipIds");
                        Integer num2 = kotlin.collections.CollectionsKt.firstOrNull(checkedChipIds2);
                        if (num2 != null) {
                            str2 = Sorting.Companion.getOrder(num2.intValue());
                        }
                        // The sort key and the order must both resolve to non-null, or the default
                        // sorting is used. For example, a checked sort chip with no order chip
                        // gives Sorting.getDefault() and drops the chosen sort. The constructor
                        // takes the order first, then the sort key.
                        Sorting sorting = (str == null || str2 == null) ? Sorting.Companion.getDefault() : new Sorting(str2, str);
                        ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding3 = this.dialog.binding;
                        if (thingsToDoFilterDialogBinding3 != null) {
                            RangeSlider rangeSlider = thingsToDoFilterDialogBinding3.priceRangeSlider;
                            List<Float> values = rangeSlider.getValues();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "it.values");
                            // No upper price limit when the slider sits at its maximum
                            Integer num3 = null;
                            // areEqual compares the last thumb, a Float, with the boxed valueTo.
                            // On a 0 to 500 slider, values [20.7, 500.0] leave the upper limit
                            // null. Values [20.7, 300.9] give 300, because the int cast truncates.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.last(values), rangeSlider.getValueTo())) {
                                List<Float> values2 = rangeSlider.getValues();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values2, "it.values");
                                num3 = Integer.valueOf((int) ((Number) kotlin.collections.CollectionsKt.last(values2)).floatValue());
                            }
                            ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding4 = this.dialog.binding;
                            if (thingsToDoFilterDialogBinding4 != null) {
                                List<Float> values3 = thingsToDoFilterDialogBinding4.priceRangeSlider.getValues();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values3, "binding.priceRangeSlider.values");
                                // The lower bound is taken from the first thumb and truncated the
                                // same way, so both examples above give 20. It is sent even when
                                // the thumb sits at the slider's minimum.
                                int floatValue = (int) ((Number) kotlin.collections.CollectionsKt.first(values3)).floatValue();
                                ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding5 = this.dialog.binding;
                                if (thingsToDoFilterDialogBinding5 != null) {
                                    Iterable<Integer> checkedChipIds3 = thingsToDoFilterDialogBinding5.includesChipGroup.getCheckedChipIds();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedChipIds3, "binding.includesChipGroup.checkedChipIds");
                                    ArrayList arrayList = new ArrayList();
                                    // Each checked chip id is mapped to a flag string, and ids
                                    // that getFlags maps to null are skipped. If nothing resolves,
                                    // an empty list is sent.
                                    for (Integer num4 : checkedChipIds3) {
                                        Filtering.Companion companion = Filtering.Companion;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num4, "it");
                                        String flags = companion.getFlags(num4.intValue());
                                        if (flags != null) {
                                            arrayList.add(flags);
                                        }
                                    }
                                    // The result carries hasChanged true. FilterResultListener
                                    // reads that key and passes it to the list fragment's
                                    // setFiltered.
                                    androidx.fragment.app.FragmentKt.setFragmentResult(this.dialog, "filterReq", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("hasChanged", Boolean.TRUE)}));
                                    androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).navigateUp();
                                    ((ThingsToDoViewModel) this.dialog.viewModel.getValue()).applyFilters(sorting, null, null, num3, null, arrayList, floatValue, 2, 5);
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Closes the dialog without reading any control, so nothing chosen in the dialog is
            // applied and no fragment result is set.
            default:
                int i2 = ThingsToDoFilterDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).navigateUp();
                return;
        }
    }
}
