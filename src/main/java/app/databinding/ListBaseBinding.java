/*
 * Abstract data binding base that exposes one RecyclerView. It passes zero local fields to
 * ViewDataBinding, so it observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

  public final RecyclerView list;

  public static final int DEFAULT_INDEX = 0;

  public ListBaseBinding(Object _bindingComponent, View _root, RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }
}
