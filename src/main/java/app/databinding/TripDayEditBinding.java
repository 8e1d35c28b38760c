/*
 * Binding for a trip-day editing row that binds no expressions and only maps views so the parent
 * class can expose them. Views are found by id into a 14-entry array and passed to the parent's
 * constructor. executeBindings merely clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class TripDayEditBinding extends TripFormBinding {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // Slots 1 to 13 come from these ids and slot 0 is the root; the layout, holder, input-layout
    // and chip-group slots are not handed to the parent class.
    VIEW_IDS.put(R.id.constraintLayout5, 1);
    VIEW_IDS.put(R.id.img_holder, 2);
    VIEW_IDS.put(R.id.img_flag, 3);
    VIEW_IDS.put(R.id.index_txt, 4);
    VIEW_IDS.put(R.id.location_name_txt, 5);
    VIEW_IDS.put(R.id.dates_txt, 6);
    VIEW_IDS.put(R.id.confirm_btn, 7);
    VIEW_IDS.put(R.id.textInputLayout, 8);
    VIEW_IDS.put(R.id.days_spinner, 9);
    VIEW_IDS.put(R.id.chipGroup, 10);
    VIEW_IDS.put(R.id.add_before_btn, 11);
    VIEW_IDS.put(R.id.delete_stop_btn, 12);
    VIEW_IDS.put(R.id.add_after_btn, 13);
  }

  public long mDirtyFlags = -1L;

  public TripDayEditBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, null, VIEW_IDS));
  }

  private TripDayEditBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Each slot is cast to the type of the parent constructor parameter at the same position, so a
    // mismatched slot number fails with ClassCastException during construction.
    super(_bindingComponent, _root, (Button) bindings[13], (Button) bindings[11], (ImageButton) bindings[7],
        (TextView) bindings[6], (AutoCompleteTextView) bindings[9], (Button) bindings[12],
        (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With nothing to bind, a pass only resets the flags, so hasPendingBindings reports false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets a pending bit so that the requested pass runs and then clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
