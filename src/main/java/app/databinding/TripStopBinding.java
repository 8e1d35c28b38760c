/*
 * Binds a stop view model to a scrolling screen of fragment containers, showing or hiding three of
 * them from the view model's visa and danger LiveData values. setViewModel and LiveData changes
 * each set a dirty bit under the lock. executeBindings re-reads only the affected LiveData, moves
 * its observation to the current instance and toggles the containers. Other containers are not
 * changed by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class TripStopBinding extends StopBinding {
    /**
     * Nine fragment container ids fill slots 4 to 12; slots 0 to 3 are filled from binding tags.
     */
    public static final SparseIntArray idToIndex;
    static {

        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.accommodation_fragment, 4);
        idToIndex.put(R.id.booking_fragment, 5);
        idToIndex.put(R.id.flights_here_fragment, 6);
        idToIndex.put(R.id.sims_fragment, 7);
        idToIndex.put(R.id.things_to_do_fragment, 8);
        idToIndex.put(R.id.events_fragment, 9);
        idToIndex.put(R.id.tips_fragment, 10);
        idToIndex.put(R.id.holidays_fragment, 11);
        idToIndex.put(R.id.disease_fragment, 12);
    }
    /**
     * Bits: 0x1 needsVisa LiveData, 0x2 isDangerous LiveData, 0x4 view model, 0x8 full
     * invalidation; -1 keeps a pass pending until the first bind.
     */
    public long dirtyFlags = -1;

    public TripStopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, idToIndex));
    }

    private TripStopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FragmentContainerView) bindings[4], (FragmentContainerView) bindings[5],
                (FragmentContainerView) bindings[2], (FragmentContainerView) bindings[1],
                (FragmentContainerView) bindings[3]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Clearing the tags on the three containers whose visibility is bound, and tagging root,
        // lets DataBindingUtil.getBinding find this binding.
        thirdFragment.setTag(null);
        fourthFragment.setTag(null);
        fifthFragment.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(StopViewModel viewModel) {
        // Bit 0x4 makes both LiveData paths run again, because their masks 0xd and 0xe include it;
        // 107 is the property id announced.
        this.stopViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData reports fieldId 0 on a value change; local field 0 marks needsVisa dirty
        // and 1 marks isDangerous, and returning true leads to a rebind.
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                LiveData stopViewModelNeedsVisa = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                LiveData stopViewModelIsDangerous = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                            changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The snapshot is taken and cleared under the lock so changes made during the pass are
        // rebound in a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int stopViewModelNeedsVisaVisibility1 = 0;
        int stopViewModelIsDangerousVisibility = 0;
        int stopViewModelNeedsVisaVisibility = 0;
        LiveData stopViewModelNeedsVisa = null;
        boolean needsVisa = false;
        LiveData stopViewModelIsDangerous = null;
        boolean isDangerous = false;
        StopViewModel stopViewModel = this.stopViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the view model, needsVisa and full invalidation; re-registering ties
            // observation to the current LiveData or drops it when null, and updates arrive only
            // while the binding has a lifecycle owner.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read stopViewModel.needsVisa
                    stopViewModelNeedsVisa = (stopViewModel != null) ? stopViewModel.needsVisa : null;
                    updateLiveDataRegistration(0, stopViewModelNeedsVisa);


                    // read stopViewModel.needsVisa.getValue()
                    needsVisa = safeUnbox((stopViewModelNeedsVisa != null) ? (Boolean) stopViewModelNeedsVisa.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(needsVisa) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // needsVisa ? View.VISIBLE : View.GONE
                    stopViewModelNeedsVisaVisibility = needsVisa ? 0 : 8;
                    // needsVisa ? View.GONE : View.VISIBLE
                    stopViewModelNeedsVisaVisibility1 = needsVisa ? 8 : 0;
            }

            // 0xe covers the view model, isDangerous and full invalidation; a null view model or
            // value is read as false.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read stopViewModel.isDangerous
                    stopViewModelIsDangerous = (stopViewModel != null) ? stopViewModel.isDangerous : null;
                    updateLiveDataRegistration(1, stopViewModelIsDangerous);


                    // read stopViewModel.isDangerous.getValue()
                    isDangerous = safeUnbox((stopViewModelIsDangerous != null) ? (Boolean) stopViewModelIsDangerous.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(isDangerous) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // isDangerous ? View.VISIBLE : View.GONE
                    stopViewModelIsDangerousVisibility = isDangerous ? 0 : 8;
            }
        }
        // The third container is visible only when isDangerous is true and is otherwise GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.thirdFragment.setVisibility(stopViewModelIsDangerousVisibility);
        }
        // Example: needsVisa true shows the fourth container and hides the fifth; false, a null
        // value or no view model hides the fourth and shows the fifth, so exactly one of them is
        // visible.
        if ((dirtyFlags & 0xdL) != 0) {

            this.fourthFragment.setVisibility(stopViewModelNeedsVisaVisibility);
            this.fifthFragment.setVisibility(stopViewModelNeedsVisaVisibility1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
