/*
 * Holds typed references to a tabbed screen's back button, title, tab strip and view pager, and
 * inflates that screen from the plans layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageButton backButton;

  public final TextView titleText;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabsBinding(Object _bindingComponent, View _root, ImageButton backButton,
      TextView titleText, TabLayout tabLayout, ViewPager2 viewPager) {
    // Zero local fields: the binding observes nothing.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

    /** Inflates fragment_plans.xml; its root carries the layout tag the data binding mapper reads. */
    public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the mapper returns a TabsBinding for this layout; any other binding
        // class makes it throw ClassCastException.
        return (TabsBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_plans, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
