/*
 * Binds the FAQ layout, which has no bound expressions. It only locates views by id and passes the
 * two buttons and the recycler to ButtonListBinding. Dirty bits are kept in the usual way, but
 * executeBindings just clears them, so a rebind writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.R;

public final class FaqBinding extends ButtonListBinding {
	
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout, so
     * the ids fill slots 1 to 10 and mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
	static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_txt, 1);
        VIEWS_WITH_IDS.put(R.id.textView17, 2);
        VIEWS_WITH_IDS.put(R.id.textView16, 3);
        VIEWS_WITH_IDS.put(R.id.textView18, 4);
        VIEWS_WITH_IDS.put(R.id.shapeableImageView, 5);
        VIEWS_WITH_IDS.put(R.id.textView19, 6);
        VIEWS_WITH_IDS.put(R.id.faq_recycler, 7);
        VIEWS_WITH_IDS.put(R.id.view2, 8);
        VIEWS_WITH_IDS.put(R.id.deny_btn, 9);
        VIEWS_WITH_IDS.put(R.id.accept_btn, 10);
    }
	public long pendingFlags = -1L;
	public FaqBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }
    private FaqBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor takes the views in this order: slot 10 (accept_btn), slot 9
        // (deny_btn), then slot 7 (faq_recycler).
        super(bindingComponent, view, (Button) bindings[10]
        , (Button) bindings[9]
        , (RecyclerView) bindings[7]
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
                // No variables exist, so one bit is enough. It only keeps hasPendingBindings true
                // until the next pass.
                this.pendingFlags = 1;
        }
        requestRebind();
    }
	@Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
