/*
 * Binds a Flight to a flight product screen. The title goes to the toolbar, the disclaimer to a
 * text view, and the flight itself to an included compact flight card binding. While no flight is
 * set, a progress bar is shown and the coordinator content is hidden. setFlight and invalidateAll
 * set bits in dirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the lock, pushes values to the views, and then flushes the card binding. The constructor maps
 * the views and then calls invalidateAll, so the first pass has every value to push.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.flight.shared.Flight;

public final class FragmentFlightProductBindingImpl extends FragmentFlightProductBinding {
    /**
     * Sized 13 to match the length of the bindings array built by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);

    public static final SparseIntArray VIEW_IDS;

    public final ProgressBar progressBar;

    public final FlightSummaryBinding flightCard;

    /**
     * Starting at -1 sets every bit. Bit 1 means the flight changed and bit 2 means invalidateAll
     * ran; only these two are tested when deciding what to rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // The view in slot 4, the FrameLayout holder, includes list_item_flight_compact, and that
        // layout's binding is placed in slot 6.
        INCLUDES.setIncludes(4, new String[]{"list_item_flight_compact"}, new int[]{6}, new int[]{R.layout.list_item_flight_compact});
        // Views that carry no binding expressions are found by resource id and placed in slots 7
        // to 12; slots 0 to 5 come from tagged views in the layout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbarlayout, 7);
        VIEW_IDS.put(R.id.collapsingtoolbarlayout, 8);
        VIEW_IDS.put(R.id.nestedScrollView, 9);
        VIEW_IDS.put(R.id.route_recycler, 10);
        VIEW_IDS.put(R.id.view2, 11);
        VIEW_IDS.put(R.id.book_btn, 12);
    }

    public FragmentFlightProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns one entry per slot, 13 in all,
        // with the included card binding in slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private FragmentFlightProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the book button from slot 12, the coordinator from 2, the title
        // text from 5, the route recycler from 10 and the toolbar from 3.
        super(bindingComponent, root, (MaterialButton) bindings[12], (CoordinatorLayout) bindings[2], (TextView) bindings[5], (RecyclerView) bindings[10], (Toolbar) bindings[3]);
        // Each mapped view's layout tag is cleared once it has been found.
        coordinatorLayout.setTag(null);
        titleText.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        FrameLayout includeHolder = (FrameLayout) bindings[4];
        includeHolder.setTag(null);
        this.flightCard = (FlightSummaryBinding) bindings[6];
        // link the included binding back to this one
        setContainedBinding(this.flightCard);

        toolbar.setTag(null);
        // Storing this binding under R.id.dataBinding lets later lookups from the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing the flags under the lock means a setFlight that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }


        Flight currentFlight = flight;
        long updatedFlags = 0L;

        int progressVisibility = 0;
        int contentVisibility = 0;
        String disclaimerText = null;
        String toolbarTitle = null;
        // Mask 3 covers bit 1 (setFlight) and bit 2 (invalidateAll). If neither is set, every view
        // keeps its current value.
        if ((dirty & 3L) != 0L) {
            if (currentFlight != null) {
                toolbarTitle = currentFlight.getTitle();
                disclaimerText = currentFlight.getDisclaimer();
            }

            boolean noFlight = (currentFlight == null);
            if ((dirty & 3L) != 0L) {
                if (noFlight) {
                    updatedFlags = dirty | 8L | 32L;
                } else {
                    updatedFlags = dirty | 4L | 16L;
                }
                dirty = updatedFlags;
            }

            // while no flight is set the progress bar shows and the content hides
            byte progressState;
            // 0 and 8 are View.VISIBLE and View.GONE.
            if (noFlight) {
                progressState = 0;
            } else {
                progressState = 8;
            }

            if (noFlight) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }

            progressVisibility = progressState;
        }

        if ((dirty & 3L) != 0L) {
            coordinatorLayout.setVisibility(contentVisibility);
            // titleText receives the disclaimer, not the title. Example: with a null flight, the
            // coordinator goes GONE, the progress bar VISIBLE, the text and toolbar title are set
            // to null, and the card receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, disclaimerText);
            progressBar.setVisibility(progressVisibility);
            flightCard.setFlight(currentFlight);
            toolbar.setTitle(toolbarTitle);
        }

        // Runs on every pass, even when no own flag was set, so pending changes inside the card
        // are applied in the same frame.
        executeBindingsOn(flightCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either this binding or the included card counts.
        return flightCard.hasPendingBindings() || false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any other bits. That is enough, because executeBindings rebinds
            // everything whenever bit 1 or bit 2 is set.
            dirtyFlags = 2L;
        }

        flightCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void setFlight(Flight flight) {
        this.flight = flight;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        // 30 is the same variable id that setVariable dispatches to setFlight.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows the variable is not on this layout. A
        // non-Flight value for id 30 throws ClassCastException.
        if (variableId == 30) {
            setFlight((Flight) variable);
            return true;
        }
        return false;
    }
}
