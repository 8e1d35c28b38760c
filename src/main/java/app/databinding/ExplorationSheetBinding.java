/*
 * Declares the views, the two included stat bindings and the two bound variables of the
 * exploration sheet layout, and leaves the binding logic to a subclass. Subclasses pass the
 * located views to the constructor and implement the setters, which store into isExpanded and
 * viewModel. inflate returns whichever implementation DataBindingUtil creates for
 * fragment_exploration.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator2;

import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel;

public abstract class ExplorationSheetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final FrameLayout holderLayout;
    public final BigStatBinding routeSummaryBinding;
    public final TextView dateText;
    public final Button deleteButton;
    public final BigStatBinding discoveryBinding;
    public final RecyclerView timelineRecycler;
    public final CircleIndicator2 pageIndicator;
    public final LinearLayout photosContainer;
    public final TextView planPointsText;
    public final MaterialButton expandButton;
    public final RecyclerView photosRecycler;
    public final TextView titleText;
    /**
     * Hold the last values given to the setters; executeBindings reads them.
     */
    public Boolean isExpanded;
    public ExplorationViewModel viewModel;
    public ExplorationSheetBinding(Object _bindingComponent, View _root, FrameLayout holderLayout, BigStatBinding routeSummaryBinding, TextView dateText, Button deleteButton, BigStatBinding discoveryBinding, RecyclerView timelineRecycler, CircleIndicator2 pageIndicator, LinearLayout photosContainer, TextView planPointsText, MaterialButton expandButton, RecyclerView photosRecycler, TextView titleText) {
        // 5 is the number of local observable fields, the ids a subclass uses with
        // updateLiveDataRegistration and receives back in onFieldChange.
        super(_bindingComponent, _root, 5);
        this.holderLayout = holderLayout;
        this.routeSummaryBinding = routeSummaryBinding;
        this.dateText = dateText;
        this.deleteButton = deleteButton;
        this.discoveryBinding = discoveryBinding;
        this.timelineRecycler = timelineRecycler;
        this.pageIndicator = pageIndicator;
        this.photosContainer = photosContainer;
        this.planPointsText = planPointsText;
        this.expandButton = expandButton;
        this.photosRecycler = photosRecycler;
        this.titleText = titleText;
    }
    /**
     * In ExplorationDetailBinding this stores the value, marks it dirty and schedules a rebind; a
     * null value unboxes to false there.
     */
    public abstract void setExpanded(Boolean isExpanded);

    public abstract void setViewModel(ExplorationViewModel viewModel);


    public static ExplorationSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: true adds the inflated view to root, while
        // false uses root only for layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_exploration, root, attachToRoot);
    }

}
