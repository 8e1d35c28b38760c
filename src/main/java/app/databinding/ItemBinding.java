/*
 * Abstract base for a list item with title, subtitle and icon views and a TravelStyleItem held in
 * mItem. It registers no observable fields, and setItem is left to concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lists.TravelStyleItem;

public abstract class ItemBinding extends ViewDataBinding {
   public static final int NONE;
   public TravelStyleItem mItem;
   public final ImageView iconView;
   public final TextView subtitleText;
   public final TextView titleText;

   static {
      NONE = 0;
   }

   public ItemBinding(Object bindingComponent, View root, TextView titleText, ImageView iconView, TextView subtitleText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.iconView = iconView;
      this.subtitleText = subtitleText;
   }

   public abstract void setItem(TravelStyleItem item);
}
