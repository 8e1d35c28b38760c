/*
 * Binds the trip screen, driven by a TripViewModel: three included big-stat cards plus the tabs,
 * scroll view and buttons inherited from TripTabsBinding. Three LiveData values from the view
 * model (active trip, title and tour flag) are registered in local slots 0–2, and each change sets
 * one dirty bit through onFieldChange. executeBindings snapshots the bits and reads only the
 * LiveData whose own bit, the view-model bit or the full-invalidate bit is set. It derives texts
 * and visibilities, writes them to the views and cards, and finally runs the cards' own bindings.
 * With a null view model, every derived value is null, 0 or false.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TripBinding extends TripTabsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, views at 1–9, the three included stat bindings at 10–12 and the
        // id-only views at 13–16.
        sIncludes = new IncludedLayouts(17);
        // All three stat cards use the same layout and are included inside the view at slot 6.
        sIncludes.setIncludes(6, new String[]{"item_big_stat", "item_big_stat", "item_big_stat"}, new int[]{10, 11, 12}, new int[]{R.layout.item_big_stat, R.layout.item_big_stat, R.layout.item_big_stat});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_btn, 13);
        sViewsWithIds.put(R.id.share_btn, 14);
        sViewsWithIds.put(R.id.edit_btn, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }

    public final BigStatBinding countriesStat;
    public final BigStatBinding daysStat;
    public final BigStatBinding distanceStat;
    /**
     * Bits: 1 active trip, 2 title LiveData, 4 tour flag, 8 view model, 16 full invalidate.
     * executeBindings ORs in higher bits as branch markers.
     */
    public long dirtyFlags;

    public TripBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private TripBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments are passed by position in the order that TripTabsBinding's constructor
        // expects. Changing the slot numbers in the tables above means updating these casts as
        // well.
        super(bindingComponent, root, (HorizontalScrollView) objects[3], (Button) objects[13], (MaterialButton) objects[9], (TextView) objects[2], (Button) objects[15], (Button) objects[4], (Button) objects[14], (LinearLayout) objects[6], (TabLayout) objects[7], (TextView) objects[1], (Button) objects[5], (View) objects[8], (ViewPager2) objects[16]);
        this.dirtyFlags = -1;
        this.scrollView.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.countriesStat = (BigStatBinding) objects[10];
        if (this.countriesStat != null) {
            setContainedBinding(this.countriesStat);
        }
        this.daysStat = (BigStatBinding) objects[11];
        if (this.daysStat != null) {
            setContainedBinding(this.daysStat);
        }
        this.distanceStat = (BigStatBinding) objects[12];
        if (this.distanceStat != null) {
            setContainedBinding(this.distanceStat);
        }
        this.endButton.setTag((Object) null);
        this.tabHolder.setTag((Object) null);
        this.tabs.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.doneButton.setTag((Object) null);
        this.divider.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 belongs to every mask in executeBindings, so on its own it forces every
            // value, including the fixed stat titles, to be bound again.
            this.dirtyFlags = 16;
        }
        this.countriesStat.invalidateAll();
        this.daysStat.invalidateAll();
        this.distanceStat.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any stat card counts as pending work for the whole screen.
        if (this.countriesStat.hasPendingBindings()) {
            return true;
        }
        if (this.daysStat.hasPendingBindings()) {
            return true;
        }
        if (this.distanceStat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // the active trip, 1 the title and 2 the tour flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActiveTrip((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelTitleLiveData((MediatorLiveData) object, fieldId);
            case 2:
                return onChangeViewModelTripIsTour((MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelActiveTrip(LiveData<Trip> tripLiveData, int fieldId) {
        // Only field id 0 counts; returning true makes the framework schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitleLiveData(MediatorLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTripIsTour(MediatorLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Also forwarded to the stat cards. Without an owner, LiveData registered by a binding is
        // not observed, so its updates never reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        this.countriesStat.setLifecycleOwner(lifecycleOwner);
        this.daysStat.setLifecycleOwner(lifecycleOwner);
        this.distanceStat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(TripViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in the trip, title and tour masks, so a new view model re-registers all
            // three LiveData sources.
            this.dirtyFlags |= 8;
        }
        // Reports property id 104 to this binding's listeners.
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Read and cleared under the lock, so a change that arrives mid-bind sets its bit
            // again for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TripViewModel viewModel = this.viewModel;
        String countriesValue;
        String countriesDetail;
        String trackText;
        String title;
        int tourVisibility;
        String daysValue;
        int nonTourVisibility;
        String distanceValue;
        int activeVisibility;
        String dates;
        // 0x1f covers every input bit. If none is set, the else branch leaves every value empty,
        // and none of the view setters below runs.
        if ((dirty & 0x1fL) != 0L) {
            // 0x19 is 16|8|1: the trip-derived values are recomputed on a full invalidate, a new
            // view model or a new active trip.
            long tripDirty = dirty & 0x19L;
            if (tripDirty != 0L) {
                LiveData activeTripData;
                if (viewModel != null) {
                    activeTripData = viewModel.activeTrip;
                } else {
                    activeTripData = null;
                }
                // Registering in slot 0 moves the observer to the current LiveData; passing null
                // drops the earlier registration.
                updateLiveDataRegistration(0, activeTripData);
                Trip trip;
                if (activeTripData != null) {
                    trip = (Trip) activeTripData.getValue();
                } else {
                    trip = null;
                }
                int totalDays;
                List<String> allCountries;
                boolean active;
                int totalDistance;
                if (trip != null) {
                    totalDays = trip.getTotalDays();
                    title = trip.getTitle();
                    dates = trip.getDates();
                    allCountries = trip.getAllCountries();
                    active = trip.getActive();
                    totalDistance = trip.getTotalDistance();
                } else {
                    // With no trip, every number becomes 0 and every text null, so each stat card
                    // shows "0".
                    totalDistance = 0;
                    totalDays = 0;
                    active = false;
                    title = null;
                    dates = null;
                    allCountries = null;
                }
                if (active) {
                    dirty = dirty | 0x40L | 0x100L;
                } else {
                    dirty = dirty | 0x20L | 0x80L;
                }
                daysValue = Integer.toString(totalDays);
                // The end button shows only for an active trip, and the done button's text
                // switches between the track and un-track strings.
                activeVisibility = active ? View.VISIBLE : View.GONE;
                trackText = this.doneButton.getResources().getString(active ? R.string.un_track : R.string.track);
                // Distance is stored in metres and shown in kilometres.
                int distanceKm = totalDistance / 1000;
                // A null country list counts as 0 countries. Integer division truncates the
                // kilometres: 12,345 m shows as 12, and anything under 1,000 m shows as 0.
                int countryCount = allCountries != null ? allCountries.size() : 0;
                distanceValue = Integer.toString(distanceKm);
                countriesValue = Integer.toString(countryCount);
            } else {
                daysValue = null;
                trackText = null;
                distanceValue = null;
                countriesValue = null;
                activeVisibility = 0;
                title = null;
                dates = null;
            }
            // 0x1a is 16|8|2: the title LiveData's value is read here and used as the countries
            // card's unit text.
            if ((dirty & 0x1aL) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.titleLiveData;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    countriesDetail = (String) titleData.getValue();
                } else {
                    countriesDetail = null;
                }
            } else {
                countriesDetail = null;
            }
            // 0x1c is 16|8|4: the tour flag decides which of the two view groups is shown.
            long tourDirty = dirty & 0x1cL;
            if (tourDirty != 0L) {
                LiveData tripIsTourData;
                if (viewModel != null) {
                    tripIsTourData = viewModel.getTripIsTour();
                } else {
                    tripIsTourData = null;
                }
                updateLiveDataRegistration(2, tripIsTourData);
                // safeUnbox turns a missing or null value into false, so the trip counts as
                // non-tour until the flag says otherwise.
                boolean isTour = ViewDataBinding.safeUnbox(tripIsTourData != null ? (Boolean) tripIsTourData.getValue() : null);
                if (isTour) {
                    dirty = dirty | 0x400L | 0x1000L;
                } else {
                    dirty = dirty | 0x200L | 0x800L;
                }
                // Example: when isTour is true, the next button, tabs and divider are VISIBLE and
                // the scroll view is GONE; when it is false, all four are reversed.
                tourVisibility = isTour ? View.VISIBLE : View.GONE;
                nonTourVisibility = isTour ? View.GONE : View.VISIBLE;
            } else {
                tourVisibility = 0;
                nonTourVisibility = 0;
            }
        } else {
            tourVisibility = 0;
            activeVisibility = 0;
            daysValue = null;
            distanceValue = null;
            title = null;
            trackText = null;
            nonTourVisibility = 0;
            dates = null;
            countriesValue = null;
            countriesDetail = null;
        }
        if ((dirty & 0x1cL) != 0L) {
            this.scrollView.setVisibility(nonTourVisibility);
            this.nextButton.setVisibility(tourVisibility);
            this.tabs.setVisibility(tourVisibility);
            this.divider.setVisibility(tourVisibility);
        }
        if ((dirty & 0x19L) != 0L) {
            // titleText receives the trip's dates, and subtitleText below receives its title.
            TextViewBindingAdapter.setText(this.titleText, dates);
            this.countriesStat.setValue(countriesValue);
            this.daysStat.setValue(daysValue);
            this.distanceStat.setValue(distanceValue);
            this.endButton.setVisibility(activeVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            TextViewBindingAdapter.setText(this.doneButton, trackText);
        }
        if ((dirty & 0x1aL) != 0L) {
            // The unit text changes only with the title LiveData, the view model or a full
            // invalidate.
            this.countriesStat.setUnit(countriesDetail);
        }
        if ((dirty & 0x10L) != 0L) {
            // Bit 16 comes only from invalidateAll, so the fixed stat titles are set on a full
            // invalidate rather than on each data change.
            this.countriesStat.setTitle(getRoot().getResources().getString(R.string.countries));
            this.daysStat.setTitle(getRoot().getResources().getString(R.string.days));
            this.distanceStat.setTitle(getRoot().getResources().getString(R.string.kilometers));
        }
        // The stat cards run their own bindings last, so the values set above appear in this same
        // pass.
        executeBindingsOn(this.countriesStat);
        executeBindingsOn(this.daysStat);
        executeBindingsOn(this.distanceStat);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
