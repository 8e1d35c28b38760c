/*
 * Shows a visa section whose views depend on two numbers. count hides or shows the whole root
 * layout. limit controls the primary button, the requirement text and that text's visibility. Each
 * setter raises its own bit and schedules a pass, and executeBindings updates only the views tied
 * to the bits that are set. setVariable lets callers reach both setters by property id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.R;

public final class VisasBinding extends CountLimitBinding {
	
    /**
     * Slots 3 to 5 hold the id-mapped views. Slot 0 is the root, slot 1 the requirement text and
     * slot 2 the primary button, all found by binding tags, for six slots in total.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
	static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_txt, 3);
        VIEWS_WITH_IDS.put(R.id.visas_holder, 4);
        VIEWS_WITH_IDS.put(R.id.visas_recycler, 5);
    }
	public final ConstraintLayout rootLayout;
	public final TextView requirementText;
	// bit 0: count changed, bit 1: limit changed, bit 2: full rebind
	public long pendingFlags = -1L;
	public VisasBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }
    private VisasBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (RecyclerView) bindings[5]
        );
        this.primaryButton.setTag(null);
        // The root and the requirement text are kept as fields because executeBindings changes
        // their visibility.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.requirementText = (TextView) bindings[1];
        this.requirementText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
	@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        java.lang.Integer count = this.mCount;
        java.lang.Integer limit = this.mLimit;
        java.lang.String androidStringSomeKindOfVisaRequiredLimit = null;
        int limitInt2VISIBLEGONE = 0;
        int limitIntVISIBLEGONE = 0;
        int countVISIBLEGONE = 0;
        // Mask 5 means bit 0 (count) or bit 2. safeUnbox turns a null count into 0. So a null or
        // zero count sets the root to GONE, while a count of 3 makes it VISIBLE.
        if ((dirtyFlags & 5) != 0) {
            boolean countIsZero = (safeUnbox(count) == 0);
            if ((dirtyFlags & 5) != 0) {
                if (countIsZero) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            countVISIBLEGONE = countIsZero ? View.GONE : View.VISIBLE;
        }
        // Mask 6 means bit 1 (limit) or bit 2. A null limit unboxes to 0. Examples: limit 0 hides
        // both the button and the text. Limit 1 shows the button but hides the text. Limit 3 shows
        // both, with the text formatted from some_kind_of_visa_required.
        if ((dirtyFlags & 6) != 0) {
            androidStringSomeKindOfVisaRequiredLimit = this.requirementText.getResources().getString(R.string.some_kind_of_visa_required, limit);
            int limitInt = safeUnbox(limit);
            boolean limitInt2UC = (limitInt > 1);
            boolean limitInt3Q = (limitInt == 0);
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= limitInt2UC ? 16L : 8L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= limitInt3Q ? 256L : 128L;
            }
            limitInt2VISIBLEGONE = limitInt2UC ? View.VISIBLE : View.GONE;
            limitIntVISIBLEGONE = limitInt3Q ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 6) != 0) {
            this.primaryButton.setVisibility(limitIntVISIBLEGONE);
            TextViewBindingAdapter.setText(this.requirementText, androidStringSomeKindOfVisaRequiredLimit);
            this.requirementText.setVisibility(limitInt2VISIBLEGONE);
        }
        if ((dirtyFlags & 5) != 0) {
            this.rootLayout.setVisibility(countVISIBLEGONE);
        }
    }
	@Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 2 passes both masks (4 & 5 and 4 & 6), so both groups of views rebind.
                this.pendingFlags = 4;
        }
        requestRebind();
    }
	@Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
	@Override
    public final void setCount(@Nullable java.lang.Integer count) {
        this.mCount = count;
        synchronized(this) {
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
	@Override
    public final void setLimit(@Nullable java.lang.Integer limit) {
        this.mLimit = limit;
        synchronized(this) {
            this.pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Ids 61 and 62 match the ids the setters notify. The value is cast to Integer, so a value
      // of another type throws ClassCastException. Any other id returns false.
      if (61 == variableId) {
         this.setCount((java.lang.Integer) variable);
      } else if (62 == variableId) {
         this.setLimit((java.lang.Integer) variable);
      } else {
         return false;
      }
      return true;
   }
}
