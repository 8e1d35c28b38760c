/*
 * Holds a single RecyclerView for a layout whose binding exposes only a list; the zero passed up
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
   public final RecyclerView recycler;
   public static final int inflateFlag = 0;

   public RecyclerBinding(Object bindingComponent, View root, RecyclerView recycler) {
      super(bindingComponent, root, 0);
      this.recycler = recycler;
   }
}
