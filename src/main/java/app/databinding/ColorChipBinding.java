/*
 * Binds a ColorLabel to a chip: its colour becomes the background of the constraint layout and its
 * label becomes the text. The constructor maps two tagged views and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings later copies and clears the dirty
 * bits and writes both views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widgets.TextViewBindings;
import dl.ColorLabel;
import uk.co.dalnovan.R;

public final class ColorChipBinding extends ImageBinding {

    public final ConstraintLayout backgroundLayout;

    public final TextView labelText;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    public ColorChipBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 2, null, null));
    }

    private ColorChipBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        super(
            bindingComponent,
            root);
        this.backgroundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask used in
                // executeBindings, so the next pass rewrites both views.
                dirtyFlags = 2;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged while the views are being
            // written sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorLabelColour = 0;
        java.lang.String colorLabelLabel = null;
        ColorLabel colorLabel = (ColorLabel) (Object) this.colorLabel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no colorLabel the colour stays 0 and the label null, so the background
                // becomes a ColorDrawable of colour 0 and the text is set from null.
                if (colorLabel != null) {
                    // read colorLabel.colour
                    colorLabelColour = colorLabel.colour;
                    // read colorLabel.label
                    colorLabelLabel = colorLabel.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundLayout.setBackground(new ColorDrawable(colorLabelColour));
            TextViewBindings.setText(this.labelText, colorLabelLabel);
        }
    }
}
