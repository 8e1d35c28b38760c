/*
 * Binds a button-bar layout that has no bound variables. The constructor maps the layout's views
 * into a six-slot array, passes four of them to the superclass, tags the root with this binding
 * and schedules a first pass. The only state is one dirty flag: invalidateAll sets it, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.R;

public final class ButtonBarBindingImpl extends ButtonBarBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is not listed here; the
     * constructor casts it to the LinearLayout container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_txt, 1);
        viewIdMap.put(R.id.visas_holder, 2);
        viewIdMap.put(R.id.description_txt, 3);
        viewIdMap.put(R.id.hide_btn, 4);
        viewIdMap.put(R.id.replan_btn, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already answers true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;
    public ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[5]
            );
        this.buttonContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so hasPendingBindings
        // keeps answering true until that pass has run.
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
        // No view here depends on a variable, so a pass only resets the flag and leaves the views
        // as they are.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
