/*
 * Holds direct references to the views of the things-to-do filter dialog: sort-by and
 * ascending/descending chip groups, an includes chip group, a price range slider with its text, a
 * toolbar and an apply button. The constructor only stores the views it is given, and getRoot
 * hands back the root constraint layout, so callers reach each child through these final fields
 * without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;

/** View binding of fragment_things_to_do_filter_dialog, built by ThingsToDoFilterDialog.onCreateView. */
public final class ThingsToDoFilterDialogBinding implements ViewBinding {
    /**
     * The view getRoot returns; it is set once in the constructor and never replaced.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton applyBtn;
    public final Chip ascendingChip;
    public final ChipGroup ascendingDescendingChips;
    public final Chip dateChip;
    public final Chip descendingChip;
    public final Chip durationChip;
    public final ChipGroup includesChipGroup;
    public final RangeSlider priceRangeSlider;
    public final TextView priceRangeTxt;
    public final Chip ratingChip;
    public final ChipGroup sortByChips;
    public final Toolbar toolbar;

    /**
     * No null checks: each argument is stored as given, so whatever builds the binding must pass
     * every view.
     */
    public ThingsToDoFilterDialogBinding(ConstraintLayout rootView, MaterialButton applyBtn, Chip ascendingChip,
            ChipGroup ascendingDescendingChips, Chip dateChip, Chip descendingChip, Chip durationChip,
            ChipGroup includesChipGroup, RangeSlider priceRangeSlider, TextView priceRangeTxt, Chip ratingChip,
            ChipGroup sortByChips, Toolbar toolbar) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.ascendingChip = ascendingChip;
        this.ascendingDescendingChips = ascendingDescendingChips;
        this.dateChip = dateChip;
        this.descendingChip = descendingChip;
        this.durationChip = durationChip;
        this.includesChipGroup = includesChipGroup;
        this.priceRangeSlider = priceRangeSlider;
        this.priceRangeTxt = priceRangeTxt;
        this.ratingChip = ratingChip;
        this.sortByChips = sortByChips;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
