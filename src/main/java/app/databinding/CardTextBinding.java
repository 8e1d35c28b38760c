/*
 * Abstract base holding a card's primary text, secondary text and icon views, which subclasses
 * pass in from the mapped layout; the 0 passed up means it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final TextView primaryText;
   public final TextView secondaryText;

   public CardTextBinding(Object bindingComponent, View root, TextView primaryText, ImageView iconView, TextView secondaryText) {
      super(bindingComponent, root, 0);
      this.primaryText = primaryText;
      this.iconView = iconView;
      this.secondaryText = secondaryText;
   }
}
