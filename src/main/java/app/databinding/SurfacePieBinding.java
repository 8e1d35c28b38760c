/*
 * Feeds the surface pie-chart slices of the current route into an included fragment_pie_chart
 * binding. setViewModel stores a MapViewModel and marks it dirty. executeBindings reads the
 * model's routeWithLocation LiveData, registers an observer on it, passes the route's surface pie
 * data to the included binding through setItems and then runs that binding. Changes to the
 * LiveData come back through onFieldChange as local id 0 and trigger another pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import pie.PieData;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class SurfacePieBinding extends SurfacePieBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the ConstraintLayout in slot 1 includes fragment_pie_chart as slot 2, and
        // the title view is found by id in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            1, new String[] {"fragment_pie_chart"},
            new int[] {2},
            new int[] {R.layout.fragment_pie_chart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suface_title_txt, 3);
    }

    /**
     * Bits: 0x1 routeWithLocation, 0x2 included sheet, 0x4 view model, 0x8 full refresh. Every bit
     * is set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SurfacePieBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SurfacePieBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        super(
            bindingComponent,
            root,
            (ConstraintLayout) bindings[1],
            (PieChartLabelBinding) bindings[2]);
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the included binding to this one as its container; the null check runs before
        // invalidateAll, which calls sheet directly.
        if (this.sheet != null) {
            setContainedBinding(this.sheet);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd mask, so the next pass re-reads the route and passes its
                // slices again.
                dirtyFlags = 8;
        }
        sheet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for fieldId 0 tells the base class this binding is dirty so that it
        // schedules a rebind. Case 1 sets bit 0x2, which is outside the 0xd mask, so it does not
        // re-read the route.
        switch (localFieldId) {
            case 0 :
                // viewModel.routeWithLocation
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // sheet
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the included chart binding observe its own LiveData under the same lifecycle as
        // this one.
        this.sheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelRouteWithLocation = null;
        List<PieData> route$SurfacePieData$ = null;
        MapViewModel viewModel = this.viewModel;
        Route route = null;

        // Nonzero for a route change, a new model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.routeWithLocation
                    viewModelRouteWithLocation = viewModel.routeWithLocation;
                }
                // Registering again moves the observer to the current model's LiveData, or drops
                // it when the model is null, keeping local id 0 in step with case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelRouteWithLocation);

                if (viewModelRouteWithLocation != null) {
                    // read viewModel.routeWithLocation.getValue()
                    route = (Route) viewModelRouteWithLocation.getValue();
                }

                // With no model, no LiveData value or a null route, setItems receives null.
                if (route != null) {
                    // read viewModel.routeWithLocation.getValue().SurfacePieData
                    route$SurfacePieData$ = route.getSurfacePieData();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.sheet.setItems(route$SurfacePieData$);
        }
        // Runs the included binding after setItems so it draws the new slices in this same pass.
        executeBindingsOn(sheet);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
