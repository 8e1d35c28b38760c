/*
 * Binds a TravelTip onto two text views. setTip, or setVariable with id 90, stores the tip, sets
 * bit 0x1 and schedules a rebind. executeBindings reads the tip's answer and title and writes them
 * out when bit 0x1 or the invalidate bit 0x2 is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TravelTipBindingImpl extends app.databinding.TravelTipBinding {

    public long mDirtyFlags = -1L;

    public TravelTipBindingImpl(DataBindingComponent _bindingComponent, android.view.View _root) {
        // Three slots with no ids or includes: the root and the two text views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private TravelTipBindingImpl(DataBindingComponent _bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        super(_bindingComponent, _root, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );
        this.titleText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        _root.setTag(uk.co.dalnovan.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
                // The invalidate bit alone satisfies the 0x3 test, so the first pass writes both
                // views.
                mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setTip that runs mid-pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.dalnovan.model.traveltip.TravelTip tip = mTip;
        java.lang.String tipGetTitle = null;
        java.lang.String tipGetAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null tip leaves both strings null, and both views are then given null.
            if(tip != null) {
                    // read tip.answer
                    tipGetAnswer = tip.getAnswer();
                    // read tip.title
                    tipGetTitle = tip.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The answer goes to titleText through setTruncatedText, and the title goes to
            // descriptionText as plain text.
            app.adapters.ViewBindingsKt.setTruncatedText(this.titleText, tipGetAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, tipGetTitle);
        }
    }

    @Override
    public final void setTip(uk.co.dalnovan.model.traveltip.TravelTip Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 90 is the property id passed to this binding's listeners, and setVariable matches the
        // same id.
        notifyPropertyChanged(90);
        requestRebind();
    }


   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // A value of the wrong type throws ClassCastException at the cast. Any other id returns
      // false, telling the caller this binding has no such variable.
      if (90 == variableId) {
         this.setTip((uk.co.dalnovan.model.traveltip.TravelTip) variable);
      } else {
         return false;
      }
      return true;
   }
}
