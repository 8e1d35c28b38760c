/*
 * Binds an Advice item onto an advice card. setAdvice stores the item and marks it dirty.
 * executeBindings later shows the item's score-out-of-five text in descriptionView and hides
 * linksLayout when there is no item. Pending work is tracked in the mDirtyFlags bit set: the
 * setters and invalidateAll write it under a lock on this binding, and executeBindings reads and
 * clears it before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.mivatec.Advice;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AdviceCardBindingImpl extends MivaTecBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills, and the constructor hands that
     * array to the superclass by position. The array is sized 10 so that the highest slot, 9,
     * fits.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.img_holder, 4);
        sViewsWithIds.put(R.id.place_thumbnail_img, 5);
        sViewsWithIds.put(R.id.risk_title_txt, 6);
        sViewsWithIds.put(R.id.description_txt, 7);
        sViewsWithIds.put(R.id.last_updated_txt, 8);
        sViewsWithIds.put(R.id.see_more_btn, 9);
    }
    /**
     * Bit 0x1 means a new Advice was set and 0x2 means a full rebind. The starting value, with
     * every bit set, is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public AdviceCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AdviceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (CardView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[9]
            );
        this.descriptionView.setTag(null);
        this.linksLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the card for a first full bind, so the views get values even if setAdvice is never
        // called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String scoreOutOfFive = null;
        Advice item = this.mAdvice;
        // Either a new advice (0x1) or a full rebind (0x2) is enough to redo both views.
        long adviceFlags = dirtyFlags & 3L;
        int linksVisibility = 0;

        if (adviceFlags != 0L) {
            boolean adviceMissing = item == null;
            if (adviceFlags != 0L) {
                dirtyFlags |= adviceMissing ? 0x8L : 0x4L;
            }
            if (item != null) {
                scoreOutOfFive = item.getScoreOutOfFive();
            }
            if (adviceMissing) {
                // For a non-null advice linksVisibility stays 0, which is View.VISIBLE. For a null
                // advice the description also receives null text.
                linksVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, scoreOutOfFive);
            this.linksLayout.setVisibility(linksVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Still, 0x2 alone passes
                // the mask of 3 in executeBindings and rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void setAdvice(Advice Advice) {
        this.mAdvice = Advice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }


   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Any other variable id is rejected by returning false.
      if (3 == variableId) {
         this.setAdvice((Advice) variable);
      } else {
         return false;
      }
      return true;
   }
}
