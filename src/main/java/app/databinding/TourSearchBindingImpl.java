/*
 * Binds a tour search screen to a TourSearchViewModel, including two included range-slider layouts
 * for duration and price. Each watched source owns one bit in Idirty; setViewModel, invalidateAll,
 * LiveData callbacks and included-binding changes set those bits and request a rebind.
 * executeBindings takes the bits, recomputes only values whose mask matches, writes them to the
 * views, then runs the two included bindings. The included bindings also share this binding's
 * lifecycle owner and pending state.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.search.TourSearchFilter;
import uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TourSearchBindingImpl extends TourSearchBinding {

  public static final SparseIntArray viewIds;
  /**
   * Declares includes for a 17-slot mapping: the static block places one range-slider layout
   * inside slot 1 at slot 6 and one inside slot 4 at slot 7.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts =
        new ViewDataBinding.IncludedLayouts(17);
  /**
   * Bits: 1 dayRange, 2 startDate include, 4 endDate include, 8 prefersTours, 16 priceRange, 32
   * filters, 64 setViewModel, 128 invalidateAll; higher bits are set only on the local copy inside
   * executeBindings.
   */
  public long Idirty;

  /**
   * Row holding the second included slider; its visibility follows prefersTours.
   */
  public final LinearLayout mboundView4;

  static {
    includedLayouts.setIncludes(1, new String[] {"layout_filter_range"}, new int[] {6}, new int[] {R.layout.layout_filter_range});
    includedLayouts.setIncludes(4, new String[] {"layout_filter_range"}, new int[] {7}, new int[] {R.layout.layout_filter_range});
    // Slots 0 to 7 are absent here; the constructor reads them as the root, the two rows, the
    // destination field, the check box, the search button and the two includes.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.appbarlayout, 8);
    viewIds.put(R.id.collapsingtoolbarlayout, 9);
    viewIds.put(R.id.toolbar, 10);
    viewIds.put(R.id.tour_search_toggle, 11);
    viewIds.put(R.id.main_info_txt, 12);
    viewIds.put(R.id.main_quantitative_txt, 13);
    viewIds.put(R.id.sub_info_txt, 14);
    viewIds.put(R.id.view6, 15);
    viewIds.put(R.id.view2, 16);
  }

  public TourSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root0) {
    this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 17, includedLayouts
                , viewIds));
  }

  private TourSearchBindingImpl(DataBindingComponent bindingComponent, View root0,
      Object[] bindings) {
    // Slot 6 becomes startDate and slot 7 endDate; slot 11 is the ConstraintLayout passed last.
    super(bindingComponent, root0, (RangeSliderBinding) bindings[6]
                , (EditText) bindings[2]
                , (RangeSliderBinding) bindings[7]
                , (CheckBox) bindings[3]
                , (MaterialButton) bindings[5]
                , (Toolbar) bindings[10],
                (ConstraintLayout) bindings[11]);
    AppBarLayout appbarlayout = (AppBarLayout) bindings[8];
    CollapsingToolbarLayout collapsingtoolbarlayout = (CollapsingToolbarLayout) bindings[9];
    TextView mainInfoTxt = (TextView) bindings[12];
    ImageView mainQuantitativeTxt = (ImageView) bindings[13];
    TextView subInfoTxt = (TextView) bindings[14];
    View view2 = (View) bindings[16];
    View view6 = (View) bindings[15];
    this.Idirty = -1L;
    // Attaches each included binding to this one as its container, skipped when the field is null.
    ViewDataBinding startDate = this.startDate;
    if (startDate != null) {
      setContainedBinding(startDate);
    }
    this.destination.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    ViewDataBinding endDate = this.endDate;
    if (endDate != null) {
      setContainedBinding(endDate);
    }
    this.flexibleDates.setTag(null);
    this.searchButton.setTag(null);
    root0.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes and clears the flags under the lock; the rest of the method works on the local copy.
      dirtyFlags = this.Idirty;
      this.Idirty = 0;
    }
    TourSearchViewModel vm = this.viewModel;
    String vmMajorityTripCountryIdText = null;
    MutableLiveData<List<Float>> vmDayRange;
    String vmPrefersToursGetBooleanSearchToursSearchTrips;
    int booleanMboundView4ViewGoneBooleanMboundView4ViewVisible;
    MutableLiveData<List<Float>> vmPriceRange;
    String vmDisplayName;
    String vmMajorityTrip;
    int booleanFromCountryIdToStringMboundView3Mi;

    // 0xf9 combines every bit except the include bits 2 and 4. Example: a change only in startDate
    // gives 2, fails this test and leaves every computed value at its default, so only the
    // included bindings run at the end.
    if ((dirtyFlags & 0xf9L) != 0) {
      // 0xc1 is 128, 64 or 1: the day range is re-read after invalidateAll, a new view model or a
      // dayRange change.
      if ((dirtyFlags & 0xc1L) != 0) {
        if (vm != null) {
          vmDayRange = vm.dayRange;
        } else {
          vmDayRange = null;
        }
        // Local field 0 matches onChangeVmDayRange; the registration is refreshed on each
        // qualifying pass, with null when there is no view model.
        updateLiveDataRegistration(0, vmDayRange);

        if (vmDayRange != null) {
          List<Float> vmDayRangeGet = vmDayRange.getValue();
        }
      } else {
        vmDayRange = null;
      }
      // 0xc8 selects 128, 64 or 8, the prefersTours bit.
      long prefersToursDirty = dirtyFlags & 0xc8L;
      if (prefersToursDirty != 0) {
        LiveData vmPrefersTours;
        if (vm != null) {
          vmPrefersTours = vm.prefersTours;
        } else {
          vmPrefersTours = null;
        }
        updateLiveDataRegistration(3, vmPrefersTours);

        // A null view model, LiveData or value unboxes to false. Example: false gives the
        // search_trips label and hides mboundView4; true gives search_tours and shows it.
        boolean prefersTours = ViewDataBinding.safeUnbox(
            vmPrefersTours != null ? (Boolean) vmPrefersTours.getValue() : null);
        if (prefersToursDirty != 0) {
          if (prefersTours) {
            dirtyFlags |= 0x800L | 8192L;
          } else {
            dirtyFlags |= 0x400L | 4096L;
          }
        }
        vmPrefersToursGetBooleanSearchToursSearchTrips = this.searchButton.getResources()
            .getString(prefersTours ? R.string.search_tours : R.string.search_trips);
        booleanMboundView4ViewGoneBooleanMboundView4ViewVisible = prefersTours ? View.VISIBLE : View.GONE;
      } else {
        booleanMboundView4ViewGoneBooleanMboundView4ViewVisible = 0;
        vmPrefersToursGetBooleanSearchToursSearchTrips = null;
      }
      // 0xd0 selects 128, 64 or 16 for the price range, registered under local field 4.
      if ((dirtyFlags & 0xd0L) != 0) {
        if (vm != null) {
          vmPriceRange = vm.priceRange;
        } else {
          vmPriceRange = null;
        }
        updateLiveDataRegistration(4, vmPriceRange);

        if (vmPriceRange != null) {
          List<Float> vmPriceRangeGet = vmPriceRange.getValue();
        }
      } else {
        vmPriceRange = null;
      }
      // 0xe0 selects 128, 64 or 32 for the filters, registered under local field 5.
      long filtersDirty = dirtyFlags & 0xe0L;
      if (filtersDirty != 0) {
        LiveData vmFilters;
        if (vm != null) {
          vmFilters = vm.filters;
        } else {
          vmFilters = null;
        }
        updateLiveDataRegistration(5, vmFilters);

        TourSearchFilter vmFiltersGet;
        if (vmFilters != null) {
          vmFiltersGet = (TourSearchFilter) vmFilters.getValue();
        } else {
          vmFiltersGet = null;
        }
        TourSearchFilter.TextId vmMajorityTripCountryId;
        // Without a filter value, both the display name and the country id are null.
        if (vmFiltersGet != null) {
          vmMajorityTripCountryId = vmFiltersGet.countryId;
          vmDisplayName = vmFiltersGet.displayName();
        } else {
          vmDisplayName = null;
          vmMajorityTripCountryId = null;
        }
        if (vmMajorityTripCountryId != null) {
          vmMajorityTripCountryIdText = vmMajorityTripCountryId.text;
        }
        // A missing country id hides flexibleDates; its text is still formatted, with a null
        // country text argument.
        boolean noCountryId = vmMajorityTripCountryId == null;
        if (filtersDirty != 0) {
          dirtyFlags |= noCountryId ? 512L : 256L;
        }
        vmMajorityTrip = this.flexibleDates.getResources()
            .getString(R.string.majority_trip_in_country, vmMajorityTripCountryIdText);
        booleanFromCountryIdToStringMboundView3Mi = noCountryId ? View.GONE : View.VISIBLE;
      } else {
        booleanFromCountryIdToStringMboundView3Mi = 0;
        vmDisplayName = null;
        vmMajorityTrip = null;
      }
    } else {
      // Reached only when no bit in 0xf9 is set, and then none of the view updates below run
      // either, so these defaults are never written.
      booleanFromCountryIdToStringMboundView3Mi = 0;
      booleanMboundView4ViewGoneBooleanMboundView4ViewVisible = 0;
      vmDisplayName = null;
      vmDayRange = null;
      vmMajorityTrip = null;
      vmPrefersToursGetBooleanSearchToursSearchTrips = null;
      vmPriceRange = null;
    }

    // Fixed settings of the two range filters, applied after invalidateAll()
    if ((dirtyFlags & 0x80L) != 0) {
      // Runs only when 128 is set, so a pass triggered by setViewModel alone (64) leaves these
      // settings unchanged.
      this.startDate.setEnabled(Boolean.FALSE);
      this.startDate.setMaxValue(90);
      this.startDate.setMinValue(0);
      this.startDate.setLabel(getRoot().getResources().getString(R.string.duration));
      this.endDate.setEnabled(Boolean.TRUE);
      this.endDate.setMaxValue(5000);
      this.endDate.setMinValue(0);
      this.endDate.setLabel(getRoot().getResources().getString(R.string.price));
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      // Hands the whole LiveData, not its current value, to the included duration slider.
      this.startDate.setValues(vmDayRange);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.destination, vmDisplayName);
      TextViewBindingAdapter.setText(this.flexibleDates, vmMajorityTrip);
      this.flexibleDates.setVisibility(booleanFromCountryIdToStringMboundView3Mi);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      this.mboundView4.setVisibility(booleanMboundView4ViewGoneBooleanMboundView4ViewVisible);
      TextViewBindingAdapter.setText(this.searchButton, vmPrefersToursGetBooleanSearchToursSearchTrips);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      this.endDate.setValues(vmPriceRange);
    }
    // Included bindings run last, after their settings and values were applied in this pass.
    executeBindingsOn(this.startDate);
    executeBindingsOn(this.endDate);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (Idirty != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for this one.
    if (this.startDate.hasPendingBindings()) {
      return true;
    }
    if (this.endDate.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 128 rather than OR-ing; that is enough because 128 lies in every mask checked in
      // executeBindings.
      Idirty = 128;
    }
    // Invalidates both included bindings before scheduling this binding's rebind.
    this.startDate.invalidateAll();
    this.endDate.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // Local field ids: 0 dayRange, 1 startDate, 2 endDate, 3 prefersTours, 4 priceRange, 5
    // filters; each handler sets the bit 1 shifted left by its id.
    switch (localFieldId) {
      case 0:
        return onChangeVmDayRange((MutableLiveData<List<Float>>) object, fieldId);
      case 1:
        return onChangeStartDate((RangeSliderBinding) object, fieldId);
      case 2:
        return onChangeEndDate((RangeSliderBinding) object, fieldId);
      case 3:
        return onChangeVmPrefersTours((MutableLiveData<Boolean>) object, fieldId);
      case 4:
        return onChangeVmPriceRange((MutableLiveData<List<Float>>) object, fieldId);
      case 5:
        return onChangeVmFilters((LiveData) object, fieldId);
    }
    return false;
  }

  // In the handlers below, field id 0 stands for a change of any property.
  private boolean onChangeVmDayRange(
      MutableLiveData<List<Float>> vmDayRange, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        Idirty |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStartDate(
      RangeSliderBinding startDate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        Idirty |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEndDate(
      RangeSliderBinding endDate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        Idirty |= 4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmPrefersTours(
      MutableLiveData<Boolean> vmPrefersTours, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        Idirty |= 8;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmPriceRange(
      MutableLiveData<List<Float>> vmPriceRange, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        Idirty |= 16;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmFilters(
      LiveData vmFilters, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        Idirty |= 32;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable TourSearchViewModel Vm) {
    // Sets the field before raising bit 64, which lies in every value mask, so the next pass
    // re-reads all four view-model sources.
    this.viewModel = Vm;
    synchronized (this) {
      Idirty |= 64;
    }
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both includes so their LiveData updates follow this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.startDate.setLifecycleOwner(lifecycleOwner);
    this.endDate.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
