/*
 * Holds one MaterialButton and a TravelStyleItem variable, which a subclass binds through setItem.
 * The static inflate builds the concrete binding for fragment_todays_costs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lists.TravelStyleItem;

public abstract class FavouriteButtonBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final MaterialButton actionButton;

    public TravelStyleItem item;

    public FavouriteButtonBinding(final Object request, final View root, final MaterialButton actionButton) {
        super(request, root, 0);

        this.actionButton = actionButton;
    }

    public abstract void setItem(TravelStyleItem item);

    /** Inflates fragment_todays_costs.xml; its root carries the layout tag the data binding mapper reads. */
    public static FavouriteButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the mapper produces a subclass of this type for that layout; any
        // other result throws ClassCastException.
        return (FavouriteButtonBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_todays_costs, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
