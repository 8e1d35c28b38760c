/*
 * Binding for a layout whose only mapped view is a LinearLayout, with no bound values. The
 * constructor takes slot 0 from the array m() returns, clears its tag, stores this binding on the
 * view under R.id.dataBinding and calls j(). j() sets mDirtyFlags to 1 and calls p(), h() reports
 * whether the flags are non-zero, and c() sets them back to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class RootLayoutBinding extends SimpleBaseBinding {

    public long mDirtyFlags = -1L;

    public RootLayoutBinding(androidx.databinding.e bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.m(bindingComponent, rootView, 1, null, null));
    }

    private RootLayoutBinding(androidx.databinding.e bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
