/*
 * Binds a card whose only mapped child is an ImageView, which it passes to ImageBinding. No
 * expressions are bound, so executeBindings only clears the dirty bits and invalidateAll just
 * schedules that empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class ImageCardBinding extends ImageBinding {
	
    /**
     * main_img takes slot 1 and the root ConstraintLayout takes slot 0, so mapBindings needs two
     * slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
	static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.main_img, 1);
    }
	/**
	 * Starts with every bit set. The constructor's invalidateAll then sets it to 2, so
	 * hasPendingBindings stays true until the first pass.
	 */
	public long pendingFlags = -1L;
	public ImageCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }
    private ImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            this.pendingFlags = 0;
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
}
