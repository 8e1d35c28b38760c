/*
 * Binds one TravelStyleItem to a title text, an icon image and a subtitle text. setItem, or
 * setVariable with id 46, stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. If either
 * bit is set, it copies title, subtitle and stringRef into the three views, and a null item passes
 * null to all three.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.ViewBindingsKt;
import lists.TravelStyleItem;
import uk.co.dalnovan.R;

public final class InfoBindingImpl extends ItemBinding {

    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public InfoBindingImpl(final DataBindingComponent bindings, final View root) {
        this(bindings, root, mapBindings(bindings, root, 4, null, null));
    }

    private InfoBindingImpl(final DataBindingComponent bindings, final View root, final Object[] views) {
        super(bindings, root,
                (TextView) views[3],
                (ImageView) views[1],
                (TextView) views[2]);

        // Clearing the tags that mapBindings read leaves the views' tags free once the binding is
        // built.
        titleText.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        subtitleText.setTag(null);

        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // No observable fields are handled here, so only setItem or setVariable lead to a rebind.
        return false;
    }

    @Override
    public final void setItem(TravelStyleItem item) {
        this.mItem = item;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setItem during the bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final TravelStyleItem item = this.mItem;

        String title = null;
        String subTitle = null;
        String image = null;

        if (((dirtyFlags & 3L) != 0L) && (item != null)) {
            title = item.title;
            subTitle = item.subtitle;
            image = item.stringRef;
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            ViewBindingsKt.setFlagImage(iconView, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subTitle);
        }
    }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (46 == variableId) {
         this.setItem((TravelStyleItem) variable);
      } else {
         return false;
      }
      return true;
   }
}
