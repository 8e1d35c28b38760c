/*
 * Binds an Attachment's title into one TextView. setAttachment stores the attachment, raises a
 * dirty bit and schedules a pass. The base class then calls executeBindings, which takes and
 * clears the bits under the lock and writes the title. invalidateAll runs the same pass without a
 * new attachment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.co.dalnovan.R;

public final class AttachmentBindingImpl extends AttachmentBinding {
	
    /**
     * Dirty bits: 0x1 means the attachment changed and 0x2 means rebind everything. The starting
     * value of all ones counts as dirty until the constructor's invalidateAll replaces it.
     */
    public long pendingFlags = -1L;
	public AttachmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    /**
     * mapBindings fills two slots: slot 0 is the root FrameLayout and slot 1 the title TextView.
     * Clearing their tags and tagging the root with this binding lets the binding be found from
     * the view later.
     */
    private AttachmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]
        );
        this.nameText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        uk.co.dalnovan.model.todo.Attachment attachment = this.attachment;
        java.lang.String attachmentTitle = null;
        // Either bit triggers the read. Example: after invalidateAll, 2 & 3 = 2, so the title is
        // rebound. A null attachment leaves the title null, which blanks the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (attachment != null) {
                attachmentTitle = attachment.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, attachmentTitle);
        }
    }
	@Override
    public final void invalidateAll() {
        synchronized (this) {
                this.pendingFlags = 2;
        }
        requestRebind();
    }
	@Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
	@Override
    public final void setAttachment(@Nullable uk.co.dalnovan.model.todo.Attachment attachment) {
        this.attachment = attachment;
        synchronized(this) {
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
