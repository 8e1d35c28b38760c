/*
 * Holds the views of the events filter layout: its ConstraintLayout root, app bar parts, the apply
 * button and the category chip group. The caller supplies every view through the public
 * constructor. No view is inflated, looked up or null-checked here.
 */
package uk.co.dalnovan.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/** View binding of fragment_events_filter, built by EventFilterDialogFragment.onCreateView. */
public final class FragmentEventsFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appbarlayout;
    public final MaterialButton applyButton;
    public final ChipGroup categoryChips;
    public final CollapsingToolbarLayout collapsingtoolbarlayout;
    public final Toolbar toolbar;
    public final View view2;

    /**
     * The views are positional and taken as given, so the caller decides which inflated view goes
     * in each slot. A null or misplaced view only shows up when that field is used.
     */
    public FragmentEventsFilterBinding(ConstraintLayout rootView, AppBarLayout appbarlayout, MaterialButton applyButton,
            ChipGroup categoryChips, CollapsingToolbarLayout collapsingtoolbarlayout, Toolbar toolbar, View view2) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.applyButton = applyButton;
        this.categoryChips = categoryChips;
        this.collapsingtoolbarlayout = collapsingtoolbarlayout;
        this.toolbar = toolbar;
        this.view2 = view2;
    }

    /**
     * getRoot returns the ConstraintLayout, typed here as a plain View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
