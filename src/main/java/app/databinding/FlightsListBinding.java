/*
 * Holds the views of the flights list screen: an error label, the flights list, the toolbar, and
 * two containers with price labels for flying before or after. It looks nothing up itself; whoever
 * constructs it passes every view, and getRoot returns the CoordinatorLayout given as rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of fragment_flights_list, built by FlightsListFragment.onCreateView. */
public final class FlightsListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextView errorTxt;
    public final RecyclerView flightsRecycler;
    public final ConstraintLayout flyAfterContainer;
    public final TextView flyAfterPriceTxt;
    public final ConstraintLayout flyBeforeContainer;
    public final TextView flyBeforePriceTxt;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are stored exactly as given with no checks, so views passed in the wrong order or
     * as null end up in the fields unchanged.
     */
    public FlightsListBinding(CoordinatorLayout rootView, TextView errorTxt, RecyclerView flightsRecycler,
            ConstraintLayout flyAfterContainer, TextView flyAfterPriceTxt, ConstraintLayout flyBeforeContainer,
            TextView flyBeforePriceTxt, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.errorTxt = errorTxt;
        this.flightsRecycler = flightsRecycler;
        this.flyAfterContainer = flyAfterContainer;
        this.flyAfterPriceTxt = flyAfterPriceTxt;
        this.flyBeforeContainer = flyBeforeContainer;
        this.flyBeforePriceTxt = flyBeforePriceTxt;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
