package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lists.TravelStyleItem;

/**
 * Holds a single action button bound from a TravelStyleItem. It passes 0 local fields because
 * nothing is observed.
 */
public abstract class FavouriteButtonBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final MaterialButton actionButton;

    public TravelStyleItem item;

    public FavouriteButtonBinding(final Object request, final View root, final MaterialButton actionButton) {
        super(request, root, 0);

        this.actionButton = actionButton;
    }

    public abstract void setItem(TravelStyleItem item);
}
