/*
 * Binds a plan preview card, made of title and subtitle TextViews, a divider View and a
 * MiniMapView, to one IPlanPreview variable that concrete subclasses set through setPlanPreview.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.plan.IPlanPreview;
import uk.co.dalnovan.ui.map.mapview.google.MiniMapView;

public abstract class PlanPreviewBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final View divider;
    public final MiniMapView miniMap;
    public final TextView subtitleText;
    public final TextView titleText;

    public IPlanPreview planPreview;

    public PlanPreviewBinding(Object object, View view, TextView titleText, View divider, MiniMapView miniMapView, TextView subtitleText) {
        super(object, view, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.miniMap = miniMapView;
        this.subtitleText = subtitleText;
    }

    public abstract void setPlanPreview(IPlanPreview planPreview);
}
