/*
 * Holds two RecyclerViews and a MaterialButton for the all-outlets layout; inflate builds it
 * through the data binding runtime's default component. PlugsBinding fills it, passing the
 * adapters recycler as primaryList and the outlet recycler as secondaryList.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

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

    /** Inflates fragment_all_outlets.xml; its root carries the layout tag the data binding mapper reads. */
    public static RecyclerPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the mapper resolves fragment_all_outlets to a subclass of this
        // type.
        return (RecyclerPairBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_all_outlets, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
