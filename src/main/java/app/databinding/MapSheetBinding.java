/*
 * Holds fifteen views of a map sheet, from buttons and texts to fragment containers, along with
 * two variables: a MapViewModel and a TextSpeechViewModel. Subclasses pass the view references in
 * through the constructor and implement both setters. Only the speech model has a field here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.imageview.ShapeableImageView;

import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.history.TextSpeechViewModel;

public abstract class MapSheetBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final Button actionButton;
    public final ConstraintLayout container;
    public final ShapeableImageView mainImage;
    public final Button deleteButton;
    public final FragmentContainerView primaryFragment;
    public final ImageView flagImage;
    public final FrameLayout imageHolder;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final FragmentContainerView containerView;
    public final FragmentContainerView statsFragment;
    public final TextView titleText;
    public final TextView discoveredText;
    public final TextView pointsText;
    public final TextView locationText;

    /**
     * Written by subclass setters and read each time bindings run.
     */
    public TextSpeechViewModel speechViewModel;

    public MapSheetBinding(Object object, View view, ConstraintLayout container, Button actionButton, TextView titleText, FragmentContainerView primaryFragment, ImageView flagImage, FrameLayout imageHolder, ShapeableImageView mainImage, TextView discoveredText, ProgressBar progressBar, NestedScrollView scrollView, TextView locationText, Button deleteButton, FragmentContainerView containerView, TextView pointsText, FragmentContainerView statsFragment) {
        // Reserves one observable slot in ViewDataBinding; PlaceInfoSheetBinding fills slot 0 with
        // the speaking-state LiveData.
        super(object, view, 1);
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.primaryFragment = primaryFragment;
        this.flagImage = flagImage;
        this.imageHolder = imageHolder;
        this.mainImage = mainImage;
        this.discoveredText = discoveredText;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.locationText = locationText;
        this.deleteButton = deleteButton;
        this.containerView = containerView;
        this.pointsText = pointsText;
        this.statsFragment = statsFragment;
    }

    /**
     * Subclasses decide what to do with the map model, because this class keeps no field for it.
     */
    public abstract void setMapViewModel(MapViewModel mapViewModel);

    public abstract void setSpeechViewModel(TextSpeechViewModel textSpeechViewModel);
}
