/*
 * Declares the view references and view-model slots for the map screen layout. The constructor
 * copies the views it is given into final fields, so each reference is fixed for the life of the
 * binding. The four view-model fields stay mutable, and concrete subclasses must implement the
 * four abstract setters for them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.map.mapview.MapView;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.profile.ProfileViewModel;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

public abstract class MapScreenBinding extends ViewDataBinding {
    public MapScreenBinding(Object _bindingComponent, View _root
        , AppBarLayout appBar
        , FrameLayout bottomContainer
        , FloatingActionButton locateFab
        , CoordinatorLayout coordinator
        , FrameLayout bottomSheetContainer
        , DiscoveringBinding discoveringLayout
        , Button sheetButton
        , ExtendedFloatingActionButton extendedFab
        , FloatingActionButton secondaryFab
        , FrameLayout sheetContainer
        , View divider
        , MapView mapView
        , TextView titleText
        , TextView subtitleText
        , FloatingActionButton recenterFab
        , ConstraintLayout infoPanel
        , ProgressBar progressBar
        , MaterialButton actionButton
        , FragmentContainerView fragmentNavHost
        , MaterialToolbar toolbar
        , FrameLayout overlayContainer
        , FloatingActionButton addFab
        , View scrim
    ) {
        // Passes 9 as the number of observable local fields the superclass keeps tracking slots
        // for.
        super(_bindingComponent, _root, 9);
        this.appBar = appBar;
        // Arguments are stored by position, not by name. The argument named bottomContainer
        // becomes topContainer, bottomSheetContainer becomes bottomContainer, discoveringLayout
        // becomes toolbarLayout and fragmentNavHost becomes fragmentContainer. A caller must
        // therefore keep this exact order.
        this.topContainer = bottomContainer;
        this.locateFab = locateFab;
        this.coordinator = coordinator;
        this.bottomContainer = bottomSheetContainer;
        this.toolbarLayout = discoveringLayout;
        this.sheetButton = sheetButton;
        this.extendedFab = extendedFab;
        this.secondaryFab = secondaryFab;
        this.sheetContainer = sheetContainer;
        this.divider = divider;
        this.mapView = mapView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recenterFab = recenterFab;
        this.infoPanel = infoPanel;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.fragmentContainer = fragmentNavHost;
        this.toolbar = toolbar;
        this.overlayContainer = overlayContainer;
        this.addFab = addFab;
        this.scrim = scrim;
    }
    public final AppBarLayout appBar;
    public final FrameLayout topContainer;
    public final FloatingActionButton locateFab;
    public final CoordinatorLayout coordinator;
    public final FrameLayout bottomContainer;
    /**
     * Holds an included layout's own binding rather than a view, so its inner views are reached
     * through that binding.
     */
    public final DiscoveringBinding toolbarLayout;
    public final Button sheetButton;
    public final ExtendedFloatingActionButton extendedFab;
    public final FloatingActionButton secondaryFab;
    public final FrameLayout sheetContainer;
    public final View divider;
    public final MapView mapView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FloatingActionButton recenterFab;
    public final ConstraintLayout infoPanel;
    public final ProgressBar progressBar;
    public final MaterialButton actionButton;
    public final FragmentContainerView fragmentContainer;
    public final MaterialToolbar toolbar;
    public final FrameLayout overlayContainer;
    public final FloatingActionButton addFab;
    public final View scrim;
    /**
     * These view models are public and non-final, so code holding the binding can read or replace
     * them directly.
     */
    public MapViewModel mapViewModel;
    public ProfileViewModel profileViewModel;
    public TripViewModel tripViewModel;
    public MapPreferencesViewModel mapPreferencesViewModel;

    /**
     * Subclasses implement these setters; setting a view model is separate from the view
     * references, which only the constructor assigns.
     */
    public abstract void setMapViewModel(MapViewModel item);
    public abstract void setTripViewModel(TripViewModel item);
    public abstract void setProfileViewModel(ProfileViewModel item);
    public abstract void setMapPreferencesViewModel(MapPreferencesViewModel item);

    public static final int DEFAULT_INDEX = 0;
}
