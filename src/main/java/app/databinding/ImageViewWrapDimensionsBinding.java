/*
 * Abstract base that exposes one mapped image view to its subclasses; the 0 passed up means it
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewWrapDimensionsBinding extends ViewDataBinding {
   public static final int NONE;
   public final ImageView imageView;

   static {
      NONE = 0;
   }

   public ImageViewWrapDimensionsBinding(Object bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
   }
}
