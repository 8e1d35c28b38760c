/*
 * Concrete binding for a tour list screen that wires views but evaluates no expressions. The
 * constructor maps the layout's views into an eight-slot array and passes the error text,
 * no-results text, progress bar, toolbar and recycler to the base class. It then tags the root
 * with this binding and marks it dirty; executeBindings() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel;

public final class FragmentTourListBindingImpl extends FragmentTourListBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root
     * CoordinatorLayout, so the ids use slots 1 to 7 and the array size is 8.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 keeps hasPendingBindings() true from construction until the first
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.collapsingtoolbarlayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tours_recycler, 4);
        sViewsWithIds.put(R.id.no_results_txt, 5);
        sViewsWithIds.put(R.id.error_txt, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public FragmentTourListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTourListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ProgressBar) bindings[7],
                (Toolbar) bindings[3],
                (RecyclerView) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings() reads no bits, so setting bit 2 only keeps hasPendingBindings()
            // true until the rebind runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void setViewModel(TourSearchViewModel viewModel) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
