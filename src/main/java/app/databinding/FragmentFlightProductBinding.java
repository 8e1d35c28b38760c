/*
 * Abstract binding for a flight product fragment: a toolbar, a title, an item list and an action
 * button inside a CoordinatorLayout, plus a Flight variable that a subclass applies through
 * setFlight.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.model.flight.shared.Flight;

/**
 * Callers use the public view fields directly, for example to attach an adapter to itemList. The
 * flight field is public too, but writing it directly bypasses whatever the subclass's setFlight
 * does.
 */
public abstract class FragmentFlightProductBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MaterialButton button;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleText;
    public final RecyclerView itemList;
    public final Toolbar toolbar;
    public Flight flight;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentFlightProductBinding(Object bindingComponent, View view, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, TextView textView, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.button = materialButton;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = textView;
        this.itemList = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setFlight(Flight flight);
}
