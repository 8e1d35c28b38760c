/*
 * Binds one label item to a single text view: its text, background tint, colour, start icon and a
 * trailing chevron when the item has an action. Setting the item or calling j() sets bits in
 * mDirtyFlags under a lock and then calls p(). c() later takes and clears those bits and writes
 * the view only when they cover it, and h() reports whether any bit is still set.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import labels.LabelItem;
import uk.co.dalnovan.R;

public final class DrawableTextBinding extends SingleItemBinding {

    /**
     * Starts at -1 so h() reports pending work before the first c(); bit 1 marks a new item and
     * bit 2 a full refresh from j().
     */
    public long mDirtyFlags = -1L;

    public DrawableTextBinding(androidx.databinding.e bindingComponent, View root) {
        super(bindingComponent, root, 
                (TextView) ViewDataBinding.m(bindingComponent, root, 1, null, null)[0]);
        labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the first c() run sees bit 2 and writes the label view.
        j();
    }


    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier item bit is replaced; bit 2 alone still
            // passes the 0x3 mask in c().
            mDirtyFlags = 2L;
        }
        p();
    }

    @Override
    public final void setItem(LabelItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(40);
        p();
    }

    @Override
    public final boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a setItem() arriving during this
            // run sets a fresh bit that the next run handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelItem item = mItem;
        long dirtyItem = dirtyFlags & 0x3L;
        Integer lStartIcon = null;
        String lItemSubtitleTitle = null;
        int lBackgroundStart;
        int jproDynamicTint;
        int jproDynamicIcon;
        // With neither bit set every value keeps its empty default; a null item or null style
        // likewise leaves the text null and colour, background and start icon at 0.
        if (dirtyItem != 0L) {
            LabelItem.Style lItem;
            String jproDynamicIconTrailing;
            if (item != null) {
                lItem = item.style;
                lItemSubtitleTitle = item.text;
                jproDynamicIconTrailing = item.action;
            } else {
                jproDynamicIconTrailing = null;
                lItem = null;
                lItemSubtitleTitle = null;
            }

            if (lItem != null) {
                lStartIcon = lItem.icon;
                lBackgroundStart = lItem.background;
                jproDynamicTint = lItem.color;
            } else {
                jproDynamicTint = 0;
                lBackgroundStart = 0;
            }

            boolean hasTrailing = jproDynamicIconTrailing != null;
            if (dirtyItem != 0L) {
                if (hasTrailing) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // an item with an action shows a trailing chevron
            jproDynamicIcon = hasTrailing ? R.drawable.ic_chevron_right_20 : 0;
        } else {
            lStartIcon = null;
            jproDynamicIcon = 0;
            jproDynamicTint = 0;
            lBackgroundStart = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, lItemSubtitleTitle);
            ViewBindingsKt.setBackgroundTint(this.labelText, lBackgroundStart);

            TextView tintedText = this.labelText;
            Integer drawableTint = jproDynamicTint;
            // A colour of 0 skips both the drawable tint and the text colour, so the view keeps
            // its previous values; a non-zero value is read as a colour resource and resolved
            // through ContextCompat with the view's context.
            if (drawableTint != null && drawableTint.intValue() != 0) {
                Context context = tintedText.getContext();
                int colorRes = drawableTint;
                tintedText.setCompoundDrawableTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, colorRes)));
            }

            TextView coloredText = this.labelText;
            Integer textColor = jproDynamicTint;
            if (textColor != null && textColor.intValue() != 0) {
                Context context = coloredText.getContext();
                int colorRes = textColor;
                coloredText.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
            }

            TextView iconText = this.labelText;
            Integer trailingIcon = jproDynamicIcon;
            // A 0 in any slot of setCompoundDrawablesRelativeWithIntrinsicBounds means no
            // drawable. An item with a style icon and a non-null action therefore shows the icon
            // at the start and the chevron at the end, while a null action clears the end slot.
            iconText.setCompoundDrawablesRelativeWithIntrinsicBounds(lStartIcon != null ? lStartIcon.intValue() : 0, 0,
                    trailingIcon != null ? trailingIcon.intValue() : 0, 0);
        }
    }
}
