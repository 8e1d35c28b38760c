/*
 * Binds one flight route row to a Route, copying its departure date, info text and the departure
 * and arrival time-and-city strings into four text views. setRoute, and setVariable with id 77,
 * store the route, mark bit 0x1 and request a rebind. executeBindings takes and clears the bits
 * under lock, then writes all four texts whenever the route bit or the full-rebind bit 0x2 is set.
 * A null Route leaves every string null, so all four views get null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.flight.shared.Route;

public final class RouteBinding extends RouteItemBinding {
  /**
   * Maps ids of views without expressions to slots 5 to 12 of the thirteen; slots 0 to 4 are found
   * by their layout tags.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the route changed and 0x2 means rebind everything; -1 keeps bindings pending
   * until the first pass.
   */
  public long mDirtyFlags = -1L;

  // views
  public final TextView mboundView3;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.layover_txt, 5);
    sparseIntArray.put(R.id.timeline_line, 6);
    sparseIntArray.put(R.id.view3, 7);
    sparseIntArray.put(R.id.linearLayout2, 8);
    sparseIntArray.put(R.id.img_holder, 9);
    sparseIntArray.put(R.id.img_view, 10);
    sparseIntArray.put(R.id.country_list, 11);
    sparseIntArray.put(R.id.view5, 12);
  }

  public RouteBinding(
      final DataBindingComponent _bindingComponent, final View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, sViewsWithIds));
  }

  private RouteBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
    super(_bindingComponent, _root, (android.widget.TextView) _bindings[1], (android.widget.ImageView) _bindings[10], (android.widget.TextView) _bindings[5], (android.widget.TextView) _bindings[4], (android.widget.TextView) _bindings[2]
        );
    // views
    this.titleText.setTag(null);
    ((LinearLayout) _bindings[0]).setTag(null);
    this.mboundView3 = (android.widget.TextView) _bindings[3];
    this.mboundView3.setTag(null);
    this.distanceText.setTag(null);
    this.timeText.setTag(null);
    // Tagging the root with this binding lets the framework find this binding again from the row's
    // root view.
    _root.setTag(R.id.dataBinding, this);
    // runs execute pending bindings
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes the 0x3 masks in executeBindings, so a full rebind rewrites all four
      // texts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No Route property is observed, so a change inside the same Route shows only after setRoute
    // or invalidateAll runs again.
    return false;
  }

  @Override
  public final void setRoute(final Route Route) {
    this.mRoute = Route;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A value of another type throws ClassCastException here; any other id returns false.
    if (variableId == 77) {
      setRoute((Route) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock means a setRoute during binding leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Route Route = this.mRoute;
    java.lang.String DepartureDate = null;
    java.lang.String TimeAndCityArrival = null;
    java.lang.String TimeAndCityDeparture = null;
    java.lang.String InfoText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // The getters are read only for a non-null route; otherwise all four strings stay null.
      if(Route != null) {
        // read Route.getDepartureDate()
        DepartureDate = Route.getDepartureDate();
        // read Route.getInfoText()
        InfoText = Route.getInfoText();
        // read Route.getTimeAndCityDeparture()
        TimeAndCityDeparture = Route.getTimeAndCityDeparture();
        // read Route.getTimeAndCityArrival()
        TimeAndCityArrival = Route.getTimeAndCityArrival();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, DepartureDate);
      // The four texts always update together. titleText gets the departure date, distanceText the
      // arrival string and timeText the departure string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, InfoText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, TimeAndCityArrival);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, TimeAndCityDeparture);
    }
  }
}
