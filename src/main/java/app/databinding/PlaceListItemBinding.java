/*
 * Holds the views of one place row (a title, subtitle, icon, action icon and action text) plus the
 * item and selected values a subclass binds into them. PlaceHeaderBinding pushes both values
 * through setItem and setSelected during its own executeBindings, each guarded by its own dirty
 * bit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.location.utils.PlaceItem;

public abstract class PlaceListItemBinding extends ViewDataBinding {
   public PlaceItem item;
   public final ImageView actionIcon;
   public final TextView actionText;
   public final ImageView iconImage;
   public Boolean selected;
   public final TextView subtitleText;
   public final TextView titleText;
   public static final int inflateFlag = 0;

   public PlaceListItemBinding(Object bindingComponent, View root, TextView titleText, ImageView iconImage, TextView subtitleText, ImageView actionIcon, TextView actionText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.actionIcon = actionIcon;
      this.actionText = actionText;
   }

   public abstract void setItem(PlaceItem item);

   public abstract void setSelected(Boolean selected);
}
