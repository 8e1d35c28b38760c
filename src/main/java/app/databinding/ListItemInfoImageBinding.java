/*
 * Abstract binding for a list row that shows an icon, a title, a subtitle and a divider for one
 * TravelStyleItem. The item is held in itemModel and set through the abstract setItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lists.TravelStyleItem;

public abstract class ListItemInfoImageBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final View divider;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    public TravelStyleItem itemModel;

    /**
     * The title text comes before the subtitle text here, and the divider first; callers pass
     * views by this position.
     */
    public ListItemInfoImageBinding(Object bindingComponent, View root, View divider, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItemModel(TravelStyleItem itemModel);
}
