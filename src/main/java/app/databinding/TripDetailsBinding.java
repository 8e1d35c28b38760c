/*
 * Binds the trip details form to a TripViewModel's active trip. Setting the model, or a change in
 * activeTrip, marks dirty bits and requests a rebind. executeBindings reads the current Trip to
 * fill a text field, set a checkbox and enable the date layout. The activeTrip LiveData is
 * registered in slot 0 on each relevant pass, so its changes come back through onFieldChange.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TripDetailsBinding extends TripPlanBindingBase {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;
   public final TextInputLayout mboundView1;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      // Slots 4 to 7 come from ids. Slot 1 is the date layout and slot 3 the checkbox, and both
      // tags are cleared in the constructor.
      ids.put(R.id.textInputLayout, 4);
      sViewIds.put(R.id.title_edit_text, 5);
      sViewIds.put(R.id.cta_btn, 6);
      sViewIds.put(R.id.edit_stops_btn, 7);
   }

   public TripDetailsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private TripDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[6], (MaterialButton)bindings[7], (CheckBox)bindings[3], (EditText)bindings[2], (EditText)bindings[5]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      TextInputLayout dateLayout = (TextInputLayout)bindings[1];
      this.mboundView1 = dateLayout;
      dateLayout.setTag((Object)null);
      this.checkBox.setTag((Object)null);
      this.nameInput.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TripViewModel viewModel = this.mViewModel;
      // Dirty bits are 1 activeTrip changed, 2 view model set and 4 invalidateAll; mask 7 matches
      // any of them.
      long tripDirty = dirtyFlags & 7L;
      boolean hasStartDate = false;
      String startDateText = null;
      boolean noStartDate;
      if (tripDirty != 0L) {
         LiveData tripData;
         if (viewModel != null) {
            tripData = viewModel.activeTrip;
         } else {
            tripData = null;
         }

         // Registering slot 0 again follows a swapped view model to its new activeTrip.
         this.updateLiveDataRegistration(0, tripData);
         Trip trip;
         if (tripData != null) {
            trip = (Trip)tripData.getValue();
         } else {
            trip = null;
         }

         Date startDate = null;
         if (trip != null) {
            startDateText = trip.getStartDateTxt();
            startDate = trip.getStartDate();
            noStartDate = trip.getNoStartDate();
         } else {
            noStartDate = false;
            startDateText = null;
         }

         // hasStartDate depends on the Date itself, not the display text, so a trip with text but
         // no Date still disables the layout.
         if (startDate != null) {
            hasStartDate = true;
         }
      } else {
         noStartDate = false;
      }

      if (tripDirty != 0L) {
         // Example: a trip with a start date and getNoStartDate false enables the layout, unchecks
         // the box and puts getStartDateTxt into nameInput; with a null date the layout is
         // disabled.
         this.mboundView1.setEnabled(hasStartDate);
         CompoundButtonBindingAdapter.setChecked(this.checkBox, noStartDate);
         TextViewBindingAdapter.setText(this.nameInput, startDateText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 4 alone satisfies mask 7, so every view is rewritten.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0 with field id 0 marks bit 1; anything else reports no change.
      if (localFieldId != 0) {
         return false;
      }

      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setViewModel(TripViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // The model setter ORs in bit 2 instead of replacing the flags, so a pending invalidate
         // or LiveData change survives.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(104);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
