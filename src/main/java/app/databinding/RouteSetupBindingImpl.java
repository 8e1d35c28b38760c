/*
 * Binds the route setup panel to a MapViewModel's routeWithLocation LiveData and to plain title
 * and subtitle strings. Each setter and the LiveData callback set a bit in mDirtyFlags under a
 * lock and request a rebind. executeBindings snapshots and clears the bits and reads the current
 * Route. From the route's status, tentative end, point list and distance it derives the
 * visibilities, drawables, status text, close button state and the two stat values. The two
 * included stat bindings receive their values in the same pass and are then executed.
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach them too.
 */
package app.databinding;

import androidx.lifecycle.MediatorLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import pie.PieData;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class RouteSetupBindingImpl extends FragmentEditActivityBinding  {

    /**
     * Slot 7, a LinearLayout, hosts two item_big_stat includes that mapBindings places in slots 8
     * and 9. The ids below take slots 10 to 19 of the 20-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(7,
            new String[] { "item_big_stat", "item_big_stat" },
            new int[] { 8, 9 },
            new int[] { R.layout.item_big_stat, R.layout.item_big_stat });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_to_leave, 10);
        sViewsWithIds.put(R.id.img_holder, 11);
        sViewsWithIds.put(R.id.activity_img, 12);
        sViewsWithIds.put(R.id.number_txt, 13);
        sViewsWithIds.put(R.id.distance_txt, 14);
        sViewsWithIds.put(R.id.time_txt, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.content_holder, 18);
        sViewsWithIds.put(R.id.surface_fragment, 19);
    }
    /**
     * Status text view from slot 5, held only by this class.
     */
    public final TextView mboundView5;
    public final BigStatBinding mboundView81;
    public final BigStatBinding mboundView91;
    /**
     * Bit 0x1 means the route LiveData changed, 0x2 the title, 0x4 the view model, 0x10 the
     * subtitle and 0x20 a full rebind. Higher bits are only ever added to the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RouteSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RouteSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[11]
            , (Group) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (FrameLayout) bindings[1]
            );
        this.mapIcon.setTag(null);
        this.closeButton.setTag(null);
        this.titleLabel.setTag(null);
        this.emptyGroup.setTag(null);
        this.legendLayout.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView81 = (BigStatBinding) bindings[8];
        // Routes the include's rebind requests through this binding, so parent and child are
        // executed in one pass.
        setContainedBinding(this.mboundView81);
        this.mboundView91 = (BigStatBinding) bindings[9];
        setContainedBinding(this.mboundView91);
        this.unitText.setTag(null);
        this.footerFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String titleValue = this.title;
        MapViewModel viewModelValue = this.viewModel;
        String subtitleValue = this.subtitle;
        // 0x25 covers the route, view-model and full-rebind bits, the three events after which the
        // route may differ.
        long routeFlags = dirtyFlags & 0x25L;
        Route route;
        int statusText;
        Drawable markerBackground;
        Drawable statusDrawable;
        int markerVisibility;
        int statusVisibility;
        int groupVisibility;
        boolean hasPoints;
        String durationHours;
        boolean tentative;
        String distanceKilometers;
        if (routeFlags != 0L) {
            LiveData viewModelRouteWithLocation;
            if (viewModelValue != null) {
                viewModelRouteWithLocation = viewModelValue.routeWithLocation;
            } else {
                viewModelRouteWithLocation = null;
            }
            // Observes the current view model's LiveData as local field 0, so a new value calls
            // onFieldChange. Passing null when there is no view model drops the earlier
            // registration.
            updateLiveDataRegistration(0, viewModelRouteWithLocation);
            if (viewModelRouteWithLocation != null) {
                // Reads the value at bind time. A LiveData with no value yet gives a null route,
                // which takes the same defaults as a missing view model.
                route = (Route) viewModelRouteWithLocation.getValue();
            } else {
                route = null;
            }
            Boolean tentativeEnd;
            Route.SetupStatus status;
            List<LatLng> points;
            if (route != null) {
                tentativeEnd = route.getTentativeEnd();
                status = route.getStatus();
                durationHours = route.getDurationHours();
                distanceKilometers = route.getDistanceKilometers();
                statusText = route.getStatusText();
                points = route.getPoints();
            } else {
                statusText = 0;
                tentativeEnd = null;
                status = null;
                durationHours = null;
                distanceKilometers = null;
                points = null;
            }
            // A null tentative end unboxes to false.
            tentative = ViewDataBinding.safeUnbox(tentativeEnd);
            boolean confirmStart = status == Route.SetupStatus.CONFIRM_START;
            // A null status counts as not building. With no route, the status text therefore
            // shows, emptyGroup hides and the marker frame stays visible.
            boolean notBuilding = status != Route.SetupStatus.BUILDING;
            boolean chooseStart = status == Route.SetupStatus.CHOOSE_START;
            if (routeFlags != 0L) {
                dirtyFlags |= tentative ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= confirmStart ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                if (notBuilding) {
                    dirtyFlags |= 0x20000L | 0x80000L;
                }
                else {
                    dirtyFlags |= 0x10000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= chooseStart ? 0x800L : 0x400L;
            }
            // Example: a route with 3 points gives pointCount 3 and hasPoints true, while a null
            // list gives 0.
            int pointCount = points != null ? points.size() : 0;
            // The tentative marker drawable is chosen whenever the tentative end is true, even
            // before the route has points.
            markerBackground = tentative
                    ? ContextCompat.getDrawable(this.footerFrame.getContext(), R.drawable.ic_waypoint_marker_empty_tentative)
                    : ContextCompat.getDrawable(this.footerFrame.getContext(), R.drawable.ic_waypoint_marker_empty);
            statusDrawable = ContextCompat.getDrawable(this.mboundView5.getContext(),
                    confirmStart ? R.drawable.ic_arrow_right : R.drawable.nothing);
            // BUILDING hides the status text and shows emptyGroup; every other status does the
            // reverse.
            statusVisibility = notBuilding ? View.VISIBLE : View.GONE;
            groupVisibility = notBuilding ? View.GONE : View.VISIBLE;
            // CHOOSE_START hides the marker frame; any other status shows it.
            markerVisibility = chooseStart ? View.GONE : View.VISIBLE;
            hasPoints = pointCount > 0;
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= hasPoints ? 0x80L : 0x40L;
            }
        }
        else {
            // No route-related bit is set, so these placeholders are never written to views.
            markerBackground = null;
            statusDrawable = null;
            route = null;
            hasPoints = false;
            markerVisibility = 0;
            groupVisibility = 0;
            durationHours = null;
            distanceKilometers = null;
            statusVisibility = 0;
            tentative = false;
            statusText = 0;
        }
        long pointFlags = dirtyFlags & 0x25L;
        if (pointFlags != 0L) {
            // a tentative end only counts once the route has points
            if (!hasPoints) {
                tentative = false;
            }
            if (tentative) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        else {
            tentative = false;
        }
        // Bit 0x8000 is set only when the route has points and a tentative end. Example: a
        // tentative route with 3 points and distance 120000 enables closeButton. The same route at
        // 300000, or with no points, leaves it disabled.
        boolean canConfirm = (dirtyFlags & 0x8000L) != 0L && (route != null ? route.getDistance() : 0) < 250000;
        long bindFlags = 0x25L & dirtyFlags;
        if (bindFlags == 0L || !tentative) {
            canConfirm = false;
        }

        if (bindFlags != 0L) {
            this.closeButton.setEnabled(canConfirm);
            this.emptyGroup.setVisibility(groupVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView5, statusDrawable);
            this.mboundView5.setVisibility(statusVisibility);
            // only a non-zero string resource is set as the status text
            Integer statusTextRes = statusText;
            // Logs the resource id at debug level on every route rebind, including when it is 0.
            Log.d("kesD", "setSafeText: " + statusTextRes);
            if (statusTextRes != null) {
                // A zero id, as with a null route, leaves whatever text the view already shows.
                Integer nonZeroRes = statusTextRes.intValue() != 0 ? statusTextRes : null;
                if (nonZeroRes != null) {
                    this.mboundView5.setText(statusTextRes.intValue());
                }
            }
            // The route's duration and distance strings go straight into the stat includes; a null
            // route passes null to both.
            this.mboundView81.setValue(durationHours);
            this.mboundView91.setValue(distanceKilometers);
            this.footerFrame.setBackground(markerBackground);
            this.footerFrame.setVisibility(markerVisibility);
        }
        // The title redraws on its own bit 0x2 or on a full rebind, independent of the route.
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.titleLabel, titleValue);
        }
        // The stat titles are constant resources, so only a full rebind sets them.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.mboundView81.setTitle(getRoot().getResources().getString(R.string.hours));
            this.mboundView91.setTitle(getRoot().getResources().getString(R.string.kilometers));
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(this.unitText, subtitleValue);
        }
        // The children run after their values are set, so they show the new values in this same
        // pass.
        executeBindingsOn(this.mboundView81);
        executeBindingsOn(this.mboundView91);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can have pending work even when this binding has none.
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x20, which every mask in executeBindings includes,
                // so all views are redone.
                mDirtyFlags = 0x20L;
        }
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRouteWithLocation((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRouteWithLocation(MediatorLiveData ViewModelRouteWithLocation, int fieldId) {
        // Field id 0 means the whole value changed. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included stat bindings observe LiveData under the same
        // lifecycle.
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the route mask, so a new view model has its routeWithLocation
            // re-registered in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x10 is read only by the subtitle check, so only unitText is redone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }
    @Override
    public final void setItems(List<PieData> Items) {
        this.items = Items;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
