/*
 * Keeps a title, two RecyclerViews and an action button for a trip summary. It also holds a
 * TripViewModel and a Boolean selected flag, which a subclass assigns through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public abstract class TripSummaryBinding extends ViewDataBinding {

    public static final int COUNT = 0;
    public final MaterialButton actionButton;
    public final RecyclerView firstRecycler;
    public final TextView titleView;
    public final RecyclerView secondRecycler;
    /**
     * A Boolean object, so besides true and false it can also be null.
     */
    public Boolean mSelectedFlag;
    public TripViewModel mViewModel;

    public abstract void setSelectedFlag(Boolean bool);

    public abstract void setViewModel(TripViewModel tripViewModel);

    public TripSummaryBinding(Object _bindingComponent, View _root, TextView titleView2, RecyclerView firstRecycler2, RecyclerView secondRecycler2, MaterialButton actionButton2) {
        // Two observable slots are reserved for values that a subclass may register.
        super(_bindingComponent, _root, 2);
        this.titleView = titleView2;
        this.firstRecycler = firstRecycler2;
        this.secondRecycler = secondRecycler2;
        this.actionButton = actionButton2;
    }
}
