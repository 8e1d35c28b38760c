/*
 * Holds the data binding for one calendar day cell, so the binder reaches the cell's dividers,
 * labels and root layout without view lookups.
 */
package datelabel;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendar.view.ViewContainer;

import uk.co.dalnovan.R;

import app.databinding.ItemCardBindingBase;

public final class CalendarDayViewHolder extends ViewContainer {

    // Member variables
    public final ItemCardBindingBase binding;

    public CalendarDayViewHolder(View view) {
        super(view);
        // The cast assumes the day layout's binding class is ItemCardBindingBase; any other layout
        // fails here.
        this.binding = (ItemCardBindingBase) DataBindingUtil.bind(view);
    }
}
