/*
 * Fills three edit texts from the view model's active trip: the trip's dates, the first stop's
 * city and the second stop's city. setViewModel sets bit 2, and a change in the activeTrip
 * LiveData sets bit 1 through onFieldChange. invalidateAll sets bit 4. executeBindings registers
 * an observer on activeTrip in slot 0, reads its current value and writes the three texts whenever
 * any of those bits is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TripDatesBinding extends FragmentPlanCityTripBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // The three holders are found by id in slots 4 to 6; slots 1 to 3 are the tagged edit
        // texts and slot 0 is the root.
        VIEW_IDS.put(R.id.from_txt_holder, 4);
        VIEW_IDS.put(R.id.to_txt_holder, 5);
        VIEW_IDS.put(R.id.dates_holder, 6);
    }

    public TripDatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private TripDatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the holders from slots 6, 4 and 5 and the edit texts from slots 3, 1
        // and 2, in its own parameter order.
        super(bindingComponent, root, (TextInputLayout)bindings[6], (EditText)bindings[3], (EditText)bindings[1], (TextInputLayout)bindings[4], (EditText)bindings[2], (TextInputLayout)bindings[5]);

        nameInput.setTag(null);
        startInput.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        endInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing under the lock keeps any bit set during the pass for the next one.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        TripViewModel model = viewModel;
        String datesText = null;
        String fromCity = null;
        String toCity = null;
        // Mask 7 covers bit 1 (activeTrip value changed), bit 2 (view model set) and bit 4
        // (invalidateAll).
        if ((dirty & 7L) != 0L) {
            LiveData tripData;
            if (model != null) {
                tripData = model.activeTrip;
            } else {
                tripData = null;
            }

            // Slot 0 now follows whichever LiveData the current model holds; with a null model it
            // receives null, and there is nothing left to follow.
            updateLiveDataRegistration(0, tripData);
            Trip trip;
            if (tripData != null) {
                trip = (Trip)tripData.getValue();
            } else {
                trip = null;
            }

            Stop first = null;
            Stop second = null;
            if (trip != null) {
                datesText = trip.getDates();
                // getOrNull returns null past the end of the list. Example: a trip with one stop
                // fills the start input with that city and clears the end input.
                first = kotlin.collections.CollectionsKt.getOrNull(trip.getStops(), 0);
                second = kotlin.collections.CollectionsKt.getOrNull(trip.getStops(), 1);
            }

            if (first != null) {
                fromCity = first.getCityName();
            }

            if (second != null) {
                toCity = second.getCityName();
            }
        }

        if ((dirty & 7L) != 0L) {
            // The nameInput view receives the trip's dates text. A null trip sets all three inputs
            // to null.
            TextViewBindingAdapter.setText(nameInput, datesText);
            TextViewBindingAdapter.setText(startInput, fromCity);
            TextViewBindingAdapter.setText(endInput, toCity);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the activeTrip registration, is handled here; any other slot reports no
        // change.
        if (localFieldId != 0) {
            return false;
        } else {
            LiveData tripData = (LiveData)object;
            boolean changed = false;

            boolean updated = false;
            // LiveData changes arrive with field id 0, which marks bit 1 so the next pass rereads
            // the trip.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 1L;
                    updated = true;
                }
            }

            changed = updated;

            return changed;
        }
    }

    @Override
    public final void setViewModel(TripViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes the next pass move the slot 0 registration to the new model's
            // activeTrip.
            dirtyFlags |= 2L;
        }

        // 104 is the property id announced for viewModel.
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
