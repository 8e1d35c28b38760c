package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the two lists and the action button. Passing 0 to super declares no observable fields, so
 * subclasses ignore field changes.
 */
public abstract class RecyclerPairBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final RecyclerView primaryList;
   public final RecyclerView secondaryList;
   public static final int DEFAULT_VALUE = 0;

   public RecyclerPairBinding(Object bindingComponent, View root, RecyclerView primaryList, RecyclerView secondaryList, MaterialButton actionButton) {
      super(bindingComponent, root, 0);
      this.primaryList = primaryList;
      this.secondaryList = secondaryList;
      this.actionButton = actionButton;
   }
}
