package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;

public final class TodoBindingImpl extends TodoBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @NonNull
    public final TextInputLayout mandatoryLayout$material;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbarlayout, 2);
        viewIds.put(R.id.collapsingtoolbarlayout, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.title_txt, 5);
        viewIds.put(R.id.notes_txt, 6);
        viewIds.put(R.id.attachment_recycler, 7);
        viewIds.put(R.id.attachment_txt, 8);
        viewIds.put(R.id.save_btn, 9);
        viewIds.put(R.id.attachment_warning, 10);
    }

    public TodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root0) {
        // Eleven slots: the root at 0, the mandatory layout at 1 and the nine ids in viewIds.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 11, null, viewIds));
    }

    private TodoBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, (ExpandableRecyclerView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (EditText) bindings[6]
                , (MaterialButton) bindings[9]
                , (EditText) bindings[5]
                , (Toolbar) bindings[4]);
        AppBarLayout appbarlayout = (AppBarLayout) bindings[2];
        CollapsingToolbarLayout collapsingtoolbarlayout = (CollapsingToolbarLayout) bindings[3];
        // Starts fully dirty; invalidateAll then replaces the value with 4.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mandatoryLayout$material = (TextInputLayout) bindings[1];
        this.mandatoryLayout$material.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock so bits set during this pass trigger another
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData tourTodoSelected = null;
        Todo tourTodoGet = null;
        TodoViewModel vm = this.viewModel;
        boolean tourTodoMandatory = false;
        int vmSelectedTodoGetMandatoryViewGoneViewVisible = 0;

        if ((dirtyFlags & 7L) != 0) {
            if (vm != null) {
                tourTodoSelected = vm.getSelectedTodo();
            }
            updateLiveDataRegistration(0, tourTodoSelected);

            if (tourTodoSelected != null) {
                tourTodoGet = (Todo) tourTodoSelected.getValue();
            }

            if (tourTodoGet != null) {
                tourTodoMandatory = tourTodoGet.getMandatory();
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= tourTodoMandatory
                        ? 16L
                        : 8L;
            }

            if (tourTodoMandatory) {
                vmSelectedTodoGetMandatoryViewGoneViewVisible = View.GONE;
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            this.mandatoryLayout$material.setVisibility(vmSelectedTodoGetMandatoryViewGoneViewVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, dropping earlier bits; 4 alone still passes the mask 7 check, so
     * the whole binding is recomputed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm$HomeViewModelGetCurrentTourTodoMandatory((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm$HomeViewModelGetCurrentTourTodoMandatory(LiveData tourTodoSelected, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            // Returning true makes data binding request a rebind, which then sees bit 1.
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable TodoViewModel Vm) {
        // Sets the field before raising bit 2 and scheduling a rebind, so the next pass reads the
        // new model.
        this.viewModel = Vm;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
