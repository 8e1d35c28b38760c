/*
 * Binds the trip stops header to a TripViewModel and two strings. The title shows the number the
 * next stop would get, the search layout hides while the trip has no stops, and the subtitle joins
 * the non-null search and hint texts. The view model's activeTrip LiveData is observed as local
 * field 0. It is registered again on each pass that reads it, so a new trip value sets bit 0x1
 * through onFieldChange. The setters set 0x2 for hint, 0x4 for search and 0x8 for the view model,
 * and invalidateAll's 0x10 passes every mask.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TripStopsBinding extends TripSearchBinding {
  /**
   * Maps ids of views without expressions to slots 4 to 10 of the eleven; slots 0 to 3 are the
   * tagged views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.img_holder, 4);
    sparseIntArray.put(R.id.img_flag, 5);
    sparseIntArray.put(R.id.location_name_txt, 6);
    sparseIntArray.put(R.id.add_btn, 7);
    sparseIntArray.put(R.id.days_spinner, 8);
    sparseIntArray.put(R.id.stops_recycler, 9);
    sparseIntArray.put(R.id.set_date_btn, 10);
  }

  public TripStopsBinding(
      final DataBindingComponent _bindingComponent, final View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
  }

  private TripStopsBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
    super(_bindingComponent, _root, (android.widget.ImageButton) _bindings[7], (android.widget.TextView) _bindings[2], (android.widget.AutoCompleteTextView) _bindings[8], (android.widget.ImageView) _bindings[5], (android.widget.TextView) _bindings[1], (android.widget.TextView) _bindings[6], (com.google.android.material.button.MaterialButton) _bindings[10], (androidx.recyclerview.widget.RecyclerView) _bindings[9], (com.google.android.material.textfield.TextInputLayout) _bindings[3]
        );
    // views
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    ((LinearLayout) _bindings[0]).setTag(null);
    this.searchLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // runs execute pending bindings
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x10 is included in both update masks, so a full rebind refreshes the subtitle, title and
      // search layout.
      mDirtyFlags = 0x10L;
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
    switch (localFieldId) {
      case 0 :
        // The object is the activeTrip LiveData registered in executeBindings; no other local
        // field exists.
        return onChangeTrip((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTrip(LiveData Trip, int fieldId) {
    // fieldId 0 means the trip value changed; setting 0x1 makes the next pass recount the stops.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setSearchText(final String SearchText) {
    this.mSearchText = SearchText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void setHintText(final String HintText) {
    this.mHintText = HintText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(89);
    requestRebind();
  }

  @Override
  public final void setViewModel(final TripViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final java.lang.String HintText = this.mHintText;
    final java.lang.String SearchText = this.mSearchText;
    final TripViewModel ViewModel = this.mViewModel;
    java.util.List<Stop> tripStops = null;
    String stopNumber = null;
    int stopsEmptyViewINVISIBLEVisible;

    // Runs when the trip value, the view model or a full rebind is dirty.
    if ((dirtyFlags & 0x19L) != 0) {
                        LiveData viewModelTrip = null;
                        if(ViewModel != null) {
                                // read ViewModel.trip
                                viewModelTrip = ViewModel.activeTrip;
                        }
                        // Called even with null, so replacing or clearing the view model moves or
                        // drops the observer; without this, a new trip value would not trigger a
                        // rebind.
                        updateLiveDataRegistration(0, viewModelTrip);
                        Trip trip = null;
                        if(viewModelTrip != null) {
                                // read ViewModel.trip.getValue()
                                trip = (Trip) viewModelTrip.getValue();
                        }
                        if(trip != null) {
                                tripStops = trip.getStops();
                        }
                        // A null view model, LiveData, trip or stop list all count as zero stops.
                        int size = 0;
                        if(tripStops != null) {
                                size = tripStops.size();
                        }
                        // With 2 stops the title reads "3" and the search layout is VISIBLE; with
                        // none the title reads "1" and the layout is INVISIBLE (4), which keeps
                        // its space.
                        boolean stopsEmpty = size == 0;
                        if((dirtyFlags & 0x19L) != 0) {
                                // This bit only records the branch in the local copy; nothing
                                // reads it later.
                                dirtyFlags |= stopsEmpty ? 0x40L : 0x20L;
                        }
                        // read stopsEmpty ? View.INVISIBLE : View.VISIBLE
                        stopsEmptyViewINVISIBLEVisible = stopsEmpty ? 4 : 0;
                        // number of the next stop
                        stopNumber = java.lang.String.valueOf(size + 1);
                } else {
                        // Only applied under the same 0x19 mask, so this default never reaches the
                        // view.
                        stopsEmptyViewINVISIBLEVisible = 0;
                }
        // batch finished
    if ((dirtyFlags & 0x16L) != 0) {
      // api target 1

      TextView subtitleTxt = this.subtitleText;
      // filterNotNull drops a missing text, so a lone text shows without the separator. Limit -1
      // joins all entries: search "Rome" and hint "3 days" give "Rome  ⋅  3 days", and both null
      // give an empty string.
      subtitleTxt.setText(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{SearchText, HintText}), "  \u22c5  ", "", "", -1, "...", null));
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.titleText, stopNumber);
      // stopNumber stays null when no trip is read, but that only happens when this block is
      // skipped.
      this.searchLayout.setVisibility(stopsEmptyViewINVISIBLEVisible);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
