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
 * runs the c8.h_2.q(dialog).o() call that case 0 also ends with.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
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
                b0.j_2.k(this.dialog, "this$0");
                // Binding is read five times. A null at any read throws before the result is
                // posted or filters are applied, so nothing changes.
                ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding = this.dialog.binding;
                String str2 = null;
                if (thingsToDoFilterDialogBinding != null) {
                    List<Integer> checkedChipIds = thingsToDoFilterDialogBinding.sortByChips.getCheckedChipIds();
                    b0.j_2.j(checkedChipIds, "binding.sortByChips.checkedChipIds");
                    Integer num = (Integer) rf.m_2.p0(checkedChipIds);
                    if (num != null) {
                        str = Sorting.Companion.getSort(num.intValue());
                    } else {
                        str = null;
                    }
                    ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding2 = this.dialog.binding;
                    if (thingsToDoFilterDialogBinding2 != null) {
                        List<Integer> checkedChipIds2 = thingsToDoFilterDialogBinding2.ascendingDescendingChips.getCheckedChipIds();
                        b0.j_2.j(checkedChipIds2, "binding.ascendingDescendingChips.checkedChipIds");
                        Integer num2 = (Integer) rf.m_2.p0(checkedChipIds2);
                        if (num2 != null) {
                            str2 = Sorting.Companion.getOrder(num2.intValue());
                        }
                        // If either the sort field or the order resolves to null, both are dropped
                        // and the default sorting is used. Note that Sorting takes the order
                        // first, then the field.
                        Sorting sorting = (str == null || str2 == null) ? Sorting.Companion.getDefault() : new Sorting(str2, str);
                        ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding3 = this.dialog.binding;
                        if (thingsToDoFilterDialogBinding3 != null) {
                            RangeSlider rangeSlider = thingsToDoFilterDialogBinding3.priceRangeSlider;
                            List<Float> values = rangeSlider.getValues();
                            b0.j_2.j(values, "it.values");
                            // No upper price limit when the slider sits at its maximum
                            Integer num3 = null;
                            if (!b0.j_2.e(rf.m_2.w0(values), rangeSlider.getValueTo())) {
                                List<Float> values2 = rangeSlider.getValues();
                                b0.j_2.j(values2, "it.values");
                                // The upper price is truncated toward zero, e.g. 149.9 becomes
                                // 149.
                                num3 = Integer.valueOf((int) ((Number) rf.m_2.w0(values2)).floatValue());
                            }
                            ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding4 = this.dialog.binding;
                            if (thingsToDoFilterDialogBinding4 != null) {
                                List<Float> values3 = thingsToDoFilterDialogBinding4.priceRangeSlider.getValues();
                                b0.j_2.j(values3, "binding.priceRangeSlider.values");
                                // The lower price is always sent and is truncated the same way,
                                // e.g. 20.7 becomes 20.
                                int floatValue = (int) ((Number) rf.m_2.o0(values3)).floatValue();
                                ThingsToDoFilterDialogBinding thingsToDoFilterDialogBinding5 = this.dialog.binding;
                                if (thingsToDoFilterDialogBinding5 != null) {
                                    Iterable<Integer> checkedChipIds3 = thingsToDoFilterDialogBinding5.includesChipGroup.getCheckedChipIds();
                                    b0.j_2.j(checkedChipIds3, "binding.includesChipGroup.checkedChipIds");
                                    ArrayList arrayList = new ArrayList();
                                    for (Integer num4 : checkedChipIds3) {
                                        Filtering.Companion companion = Filtering.Companion;
                                        b0.j_2.j(num4, "it");
                                        // Chips whose id maps to no flag are skipped. If none map,
                                        // an empty list is sent.
                                        String flags = companion.getFlags(num4.intValue());
                                        if (flags != null) {
                                            arrayList.add(flags);
                                        }
                                    }
                                    // hasChanged is always true here. The list fragment's
                                    // FilterResultListener reads this key.
                                    b6.x_2.S(this.dialog, "filterReq", k0.d_2.a(new qf.f_2[]{new qf.f_2<>("hasChanged", Boolean.TRUE)}));
                                    c8.h_2.q(this.dialog).o();
                                    ThingsToDoViewModel.applyFilters$default((ThingsToDoViewModel) this.dialog.viewModel.getValue(), sorting, null, null, num3, null, arrayList, floatValue, 406);
                                    return;
                                }
                                b0.j_2.v("binding");
                                throw null;
                            }
                            b0.j_2.v("binding");
                            throw null;
                        }
                        b0.j_2.v("binding");
                        throw null;
                    }
                    b0.j_2.v("binding");
                    throw null;
                }
                b0.j_2.v("binding");
                throw null;
            // Any actionId other than 0 skips the filters and posts no result.
            default:
                int i2 = ThingsToDoFilterDialog.DEFAULT_VALUE;
                b0.j_2.k(this.dialog, "this$0");
                c8.h_2.q(this.dialog).o();
                return;
        }
    }
}
