/*
 * Abstract binding base that exposes a recycler and a material action button for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAG = 0;
   public final MaterialButton actionButton;
   public final RecyclerView recyclerView;

   public ListButtonBinding(Object bindingComponent, View root, RecyclerView recyclerView,
         MaterialButton actionButton) {
      // Passing 0 declares no observable local fields.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.actionButton = actionButton;
   }
}
