/*
 * Holds the located views of a card layout for a subclass to bind; the card's data is a Joda-Time
 * Period and its loading state a Boolean. inflate creates the binding through the default
 * component, so the type it returns is whatever implementation the mapper registers for that
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.joda.time.Period;

/**
 * Abstract base for the photo card layout. The four LayoutCountdownFieldBinding fields are nested bindings.
 * isLoading and photo are the bound variables, set through the abstract setters.
 */
public abstract class PhotoCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final LayoutCountdownFieldBinding titleBinding;
    public final LayoutCountdownFieldBinding subtitleBinding;
    public final TextView counterText;
    public final ShapeableImageView imageView;
    public final LayoutCountdownFieldBinding captionBinding;
    public final LinearLayout actionsContainer;
    public final ProgressBar loadingBar;
    public final LayoutCountdownFieldBinding footerBinding;
    public final ImageButton closeButton;
    public final TextView captionText;
    public final TextView subtitleText;
    public Boolean isLoading;
    /**
     * A Joda-Time Period; the subclass decides which views display it.
     */
    public Period photo;
    public PhotoCardBinding(Object _bindingComponent, View _root, LayoutCountdownFieldBinding titleBinding, LayoutCountdownFieldBinding subtitleBinding, TextView counterText, ShapeableImageView imageView, LayoutCountdownFieldBinding captionBinding, LinearLayout actionsContainer, ProgressBar loadingBar, LayoutCountdownFieldBinding footerBinding, ImageButton closeButton, TextView captionText, TextView subtitleText) {
        // Reserves 4 local observable fields, ids 0 to 3, for the subclass's registrations.
        super(_bindingComponent, _root, 4);
        this.titleBinding = titleBinding;
        this.subtitleBinding = subtitleBinding;
        this.counterText = counterText;
        this.imageView = imageView;
        this.captionBinding = captionBinding;
        this.actionsContainer = actionsContainer;
        this.loadingBar = loadingBar;
        this.footerBinding = footerBinding;
        this.closeButton = closeButton;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
    }
    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setPhoto(Period photo);


    /** Inflates fragment_trip_countdown.xml; its root carries the layout tag the data binding mapper reads. */
    public static PhotoCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the layout's binding class is this type or a subclass of it;
        // otherwise it throws ClassCastException.
        return (PhotoCardBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_trip_countdown, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
