/*
 * Abstract binding for a trip list screen: create and action buttons, an image, a container, a
 * LinearLayout list holder and an expandable list, bound to a TripViewModel through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public abstract class TripBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final MaterialButton actionButton;
    public final MaterialButton createButton;
    public final ExpandableRecyclerView expandableList;
    public final ShapeableImageView imageView;

    public final ConstraintLayout container;
    public final LinearLayout listHolder;

    /**
     * Holds the value last given to setViewModel.
     */
    public TripViewModel viewModel;

    /**
     * Callers pass the views by this position; the two MaterialButton parameters share a type and
     * can be swapped without a compile error.
     */
    public TripBaseBinding(Object bindingComponent, View root, MaterialButton createButton, ConstraintLayout container, ShapeableImageView imageView, LinearLayout listHolder, ExpandableRecyclerView expandableList, MaterialButton actionButton) {
        // Reserves two observable slots; TripPlansBinding uses slot 0 for createTripVariant and
        // slot 1 for tripsLiveData.
        super(bindingComponent, root, 2);
        this.createButton = createButton;
        this.container = container;
        this.imageView = imageView;
        this.listHolder = listHolder;
        this.expandableList = expandableList;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(TripViewModel viewModel);
}
