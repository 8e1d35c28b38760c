/*
 * Shows a plan preview card. The title view gets the info text, the subtitle view gets the plan
 * title, the mini map gets the route, and an overlay view is shown only for an active plan.
 * setPlanPreview stores the preview and sets bit 0x1. executeBindings reads all five values from
 * the preview in one go and writes them to the views. The preview's values are read only during a
 * pass, so changes inside the same object appear only after another setPlanPreview or
 * invalidateAll.
 */
package app.databinding;

import kotlin.collections.EmptyList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.mapview.google.MiniMapView;

public final class PlanPreviewBindingImpl extends PlanPreviewBinding {
	
    /**
     * Only foreground_view is mapped by id, in slot 5. The other children are found by their
     * binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
	static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.foreground_view, 5);
    }
	public final View foregroundView;
	public long pendingFlags = -1L;
	public PlanPreviewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }
    private PlanPreviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3]
        , (View) bindings[5]
        , (MiniMapView) bindings[1]
        , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.miniMap.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Slot 5 goes to the base class. Slot 4 is a separate tagged view kept here, and it is the
        // view whose visibility is bound.
        this.foregroundView = (View) bindings[4];
        this.foregroundView.setTag(null);
        this.subtitleText.setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        uk.co.dalnovan.model.plan.IPlanPreview planPreview = this.planPreview;
        java.lang.String planPreviewTitle = null;
        java.lang.String planPreviewInfoTxt = null;
        List<LatLng> planPreviewPoints = null;
        int planPreviewActiveVISIBLEGONE = 0;
        java.util.List<com.google.android.gms.maps.model.LatLng> planPreviewWaypoints = null;
        boolean planPreviewActive = false;
        // A null preview leaves every value at its default: null texts, no map update, and active
        // false, which hides the overlay view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (planPreview != null) {
                planPreviewTitle = planPreview.getTitle();
                planPreviewInfoTxt = planPreview.getInfoTxt();
                planPreviewPoints = planPreview.getPoints();
                planPreviewWaypoints = planPreview.getWaypoints();
                planPreviewActive = planPreview.getActive();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (planPreviewActive) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            planPreviewActiveVISIBLEGONE = planPreviewActive ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, planPreviewInfoTxt);
            MiniMapView mapView = this.miniMap;
            // The map is updated only when points exist. A preview without points keeps whatever
            // route the map showed before.
            if (planPreviewPoints != null) {
                // Null waypoints are replaced with EmptyList.INSTANCE, so setPoints never receives null for
                // them.
                mapView.setPoints(planPreviewPoints, planPreviewWaypoints == null ? EmptyList.INSTANCE : planPreviewWaypoints);
            }
            this.foregroundView.setVisibility(planPreviewActiveVISIBLEGONE);
            TextViewBindingAdapter.setText(this.subtitleText, planPreviewTitle);
        }
    }
	@Override
    public final void invalidateAll() {
        synchronized (this) {
                // 2 passes the 0x3 mask, so the first pass binds the card even before a preview is
                // set.
                this.pendingFlags = 2;
        }
        requestRebind();
    }
	@Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
	@Override
    public final void setPlanPreview(@Nullable uk.co.dalnovan.model.plan.IPlanPreview planPreview) {
        this.planPreview = planPreview;
        synchronized(this) {
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
