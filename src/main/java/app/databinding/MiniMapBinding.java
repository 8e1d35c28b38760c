/*
 * Wraps a single mini map view for a binding; the constructor keeps it and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.ui.map.mapview.MiniMapView;

public abstract class MiniMapBinding extends ViewDataBinding {

    public final MiniMapView miniMap;

    public MiniMapBinding(Object bindingComponent, View root, MiniMapView miniMap) {
        super(bindingComponent, root, 0);
        this.miniMap = miniMap;
    }
}
