/*
 * Holds a single label TextView and the ListItem that a subclass binds into it through setItem;
 * item stays null until that call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.ListItem;

public abstract class SingleItemBinding extends ViewDataBinding {
   public final TextView labelText;
   public ListItem item;
   public static final int inflateFlag = 0;

   public SingleItemBinding(Object bindingComponent, View root, TextView labelText) {
      super(bindingComponent, root, 0);
      this.labelText = labelText;
   }

   public abstract void setItem(ListItem item);
}
