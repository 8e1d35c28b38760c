/*
 * Binds a stop overview's three fragment containers to a StopViewModel: one is shown while
 * isDangerous is true, and the other two swap according to isTraveling. setStopViewModel and
 * changes in the isTraveling and isDangerous LiveData each set a bit in mDirtyFlags.
 * executeBindings reads and clears the bits, registers observers on the current LiveData, and
 * applies visibility only to the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class TripFragmentsBinding extends FragmentStopOverviewABinding {

    /**
     * Ids 4 to 11 name containers located by mapBindings. The three containers kept as fields come
     * from slots 1 to 3, which have no id entry and are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.things_to_do_fragment, 4);
        sViewsWithIds.put(R.id.events_fragment, 5);
        sViewsWithIds.put(R.id.flights_here_fragment, 6);
        sViewsWithIds.put(R.id.accommodation_fragment, 7);
        sViewsWithIds.put(R.id.sims_fragment, 8);
        sViewsWithIds.put(R.id.tips_fragment, 9);
        sViewsWithIds.put(R.id.holidays_fragment, 10);
        sViewsWithIds.put(R.id.disease_fragment, 11);
    }

    public TripFragmentsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private TripFragmentsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FragmentContainerView) bindings[2], (FragmentContainerView) bindings[1], (FragmentContainerView) bindings[3]);
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.firstFragment.setTag(null);
        this.secondFragment.setTag(null);
        this.thirdFragment.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StopViewModel stopViewModel = this.mStopViewModel;
        int visibility;
        int visibility2;
        int visibility3;
        // Bits: 1 isTraveling changed, 2 isDangerous changed, 4 view model set, 8 full invalidate.
        // Mask 13 (1, 4, 8) covers the traveling pair and mask 14 (2, 4, 8) the dangerous
        // container, so a change in one LiveData leaves the other's views untouched.
        if ((dirtyFlags & 15) != 0) {
            long travelingDirty = dirtyFlags & 13;
            if (travelingDirty != 0) {
                LiveData liveData;
                if (stopViewModel != null) {
                    liveData = stopViewModel.isTraveling;
                } else {
                    liveData = null;
                }
                // Observer slot 0 follows isTraveling and slot 1 follows isDangerous;
                // onFieldChange maps these slot numbers back to bits 1 and 2.
                updateLiveDataRegistration(0, liveData);
                // A null model, LiveData or value counts as false.
                boolean isTraveling = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (travelingDirty != 0) {
                    long extraFlag;
                    if (isTraveling) {
                        dirtyFlags |= 32;
                        extraFlag = 128;
                    } else {
                        dirtyFlags |= 16;
                        extraFlag = 64;
                    }
                    dirtyFlags = dirtyFlags | extraFlag;
                }
                // The two values are opposites: true shows secondFragment and hides thirdFragment
                // (VISIBLE 0, GONE 8), and false does the reverse. With no view model,
                // secondFragment ends GONE and thirdFragment VISIBLE.
                visibility = isTraveling ? 0 : 8;
                visibility2 = isTraveling ? 8 : 0;
            } else {
                visibility = 0;
                visibility2 = 0;
            }
            long dangerousDirty = dirtyFlags & 14;
            if (dangerousDirty != 0) {
                LiveData liveData2;
                if (stopViewModel != null) {
                    liveData2 = stopViewModel.isDangerous;
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                boolean isDangerous = safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if (dangerousDirty != 0) {
                    if (isDangerous) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // firstFragment is visible only while isDangerous is true. For example, an
                // isDangerous change to false sets bit 2, mask 14 matches, and the container goes
                // GONE.
                if (isDangerous) {
                    visibility3 = 0;
                } else {
                    visibility3 = 8;
                }
            } else {
                visibility3 = 0;
            }
        } else {
            // These defaults are never applied, since each setVisibility below needs a bit that
            // lies inside mask 15.
            visibility = 0;
            visibility3 = 0;
            visibility2 = 0;
        }
        if ((dirtyFlags & 14) != 0) {
            this.firstFragment.setVisibility(visibility3);
        }
        if ((dirtyFlags & 13) != 0) {
            this.secondFragment.setVisibility(visibility);
            this.thirdFragment.setVisibility(visibility2);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The screens call the typed setter.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so a full rebind sets all three containers.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStopViewModelIsTraveling((MutableLiveData) object, fieldId);
            case 1:
                return onChangeStopViewModelIsDangerous((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStopViewModelIsTraveling(MutableLiveData liveData, int fieldId) {
        // fieldId 0 is a value change of the LiveData; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStopViewModelIsDangerous(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setStopViewModel(StopViewModel stopViewModel) {
        this.mStopViewModel = stopViewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new model re-registers both LiveData slots and
            // reapplies every visibility.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
}
