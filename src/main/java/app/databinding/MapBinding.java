/*
 * Exposes an expandable list, a slider and a button for a map screen, and declares setViewModel
 * and resetMap for a concrete subclass to implement; this level only keeps the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.map.MapViewModel;

public abstract class MapBinding extends ViewDataBinding {

    public static final int defaultFlags;

    public final ExpandableRecyclerView recyclerView;

    public final Slider slider;

    public final Button button;

    static {
        defaultFlags = 0;
    }

    /**
     * Passes 0 observed local fields to super.
     */
    public MapBinding(Object bindingComponent, View root, ExpandableRecyclerView recyclerView, Slider slider, Button button) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.button = button;
    }

    public abstract void setViewModel(MapViewModel viewModel);

    public abstract void resetMap();
}
