package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.ui.map.MapViewModel;

/**
 * Base binding of the route surface section (fragment_route_surface): the container and the included
 * pie chart with its labels, bound to the map view model. Written from SurfacePieBinding and
 * RouteSurfaceFragment, its only users.
 */
public abstract class SurfacePieBaseBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final PieChartLabelBinding sheet;

    public MapViewModel viewModel;

    public SurfacePieBaseBinding(Object bindingComponent, View root, ConstraintLayout container, PieChartLabelBinding sheet) {
        super(bindingComponent, root, 2);
        this.container = container;
        this.sheet = sheet;
    }

    public abstract void setViewModel(MapViewModel viewModel);
}
