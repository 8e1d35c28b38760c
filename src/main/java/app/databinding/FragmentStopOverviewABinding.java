/*
 * Abstract base binding for a stop overview screen that keeps three container views, which are set
 * once in the constructor and then read-only, plus a mutable StopViewModel reference whose setter
 * each subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

/**
 * Holds three fragment container views and a StopViewModel variable.
 */
public abstract class FragmentStopOverviewABinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final FragmentContainerView firstFragment;

  public final FragmentContainerView secondFragment;

  public final FragmentContainerView thirdFragment;

  public StopViewModel mStopViewModel;

  /**
   * The containers are stored exactly as passed, so callers must supply them in first, second,
   * third order.
   */
  public FragmentStopOverviewABinding(Object _bindingComponent, View _root,
      FragmentContainerView firstFragment, FragmentContainerView secondFragment,
      FragmentContainerView thirdFragment) {
    // Two observed field slots are reserved for the subclass to watch.
    super(_bindingComponent, _root, 2);
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
    this.thirdFragment = thirdFragment;
  }

  /**
   * This base only declares mStopViewModel and never assigns it, so the subclass setter must store
   * it.
   */
  public abstract void setStopViewModel(StopViewModel stopViewModel);
}
