/*
 * Holds the mini outlet fragment's three views (the root layout, a button and a list) and its
 * Partner variable. It adds named getters for the button and the list, and a static inflate that
 * builds the concrete binding from fragment_mini_outlet.xml.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.model.affiliate.Partner;

public abstract class FragmentMiniOutletBinding extends ViewDataBinding {
  /**
   * Set to zero here; nothing in this class reads it.
   */
  public static final int DEFAULT_FLAGS;

  // variables
  public Partner mPartner;

  // views
  public final LinearLayout mboundView0;
  public final MaterialButton mboundView1;
  public final RecyclerView mboundView2;

  static {
    DEFAULT_FLAGS = 0;
  }

  public FragmentMiniOutletBinding(
      final Object _bindingComponent, final View _root, final RecyclerView mboundView2,
      final LinearLayout mboundView0, final MaterialButton mboundView1) {
    // Passing 0 local fields means the binding observes no LiveData or observable fields, so
    // changes reach the views only through setters.
    super(_bindingComponent, _root, 0);
    this.mboundView2 = mboundView2;
    this.mboundView0 = mboundView0;
    this.mboundView1 = mboundView1;
  }

  /**
   * Left to the concrete binding; getPartner only returns whatever that implementation stores in
   * mPartner, and null until then.
   */
  public abstract void setPartner(final Partner Partner);

  public Partner getPartner() {
    return mPartner;
  }

  /** The card's view-all button (view_all_btn), as MiniOutletFragment names it. */
  public MaterialButton getBookButton() {
    return mboundView1;
  }

  /** The outlet list (outlet_recycler), as MiniOutletFragment names it. */
  public RecyclerView getRecycler() {
    return mboundView2;
  }

    /** Inflates fragment_mini_outlet.xml; its root carries the layout tag the data binding mapper reads. */
    public static FragmentMiniOutletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and, through the default binding component, creates
        // the binding mapped to it; the cast succeeds only if that binding is a subclass of this
        // type.
        return (FragmentMiniOutletBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_mini_outlet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
