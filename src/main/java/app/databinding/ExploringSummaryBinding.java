/*
 * Binds a summary sheet to three inputs (a badge count, an ExploringViewModel and a MapViewModel)
 * and forwards values into three included item_big_stat bindings. Each setter and each LiveData
 * change sets a bit in dirtyFlags and requests a rebind. executeBindings copies and clears the
 * bits, recomputes only the values whose inputs changed, writes them to the views and included
 * bindings, and then runs those included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to the three included bindings so they rebind, report and
 * observe together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel;

public final class ExploringSummaryBinding extends ExploreSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen binding slots. The LinearLayout in slot 1 includes item_big_stat three times, as
        // slots 4, 5 and 6, which become included bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            1, new String[] {"item_big_stat", "item_big_stat", "item_big_stat"},
            new int[] {4, 5, 6},
            new int[] {R.layout.item_big_stat, R.layout.item_big_stat, R.layout.item_big_stat});
        // Views referenced only by id get fixed slots 7 to 15; the remaining slots are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.info_recycler, 8);
        sViewsWithIds.put(R.id.nearby_plans_fragment, 9);
        sViewsWithIds.put(R.id.landmarks_title_txt, 10);
        sViewsWithIds.put(R.id.undiscovered_list, 11);
        sViewsWithIds.put(R.id.view_all_btn, 12);
        sViewsWithIds.put(R.id.fragment_route_summary, 13);
        sViewsWithIds.put(R.id.timeline_recycler, 14);
        sViewsWithIds.put(R.id.things_to_do_fragment, 15);
    }

    /**
     * Bit layout: 0x1 count, 0x2 headerPanel, 0x4 footerPanel, 0x8 distanceLabel, 0x10 panel, 0x20
     * routeWithLocation, 0x40 badge count, 0x80 exploring model, 0x100 map model and 0x200 full
     * refresh. Bits 0x400 to 0x2000 record the outcomes of the two visibility choices. Every bit
     * is set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ExploringSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ExploringSummaryBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        super(
            bindingComponent,
            root,
            (BigStatBinding) bindings[4],
            (BigStatBinding) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[8],
            (android.widget.TextView) bindings[10],
            (BigStatBinding) bindings[6],
            (com.google.android.material.button.MaterialButton) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[14],
            (android.widget.TextView) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[11],
            (com.google.android.material.button.MaterialButton) bindings[12]);
        // Links each included binding to this one as its container; the null checks run before the
        // cascading calls in invalidateAll, which assume all three are present.
        if (this.headerPanel != null) {
            setContainedBinding(this.headerPanel);
        }
        if (this.footerPanel != null) {
            setContainedBinding(this.footerPanel);
        }
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        if (this.panel != null) {
            setContainedBinding(this.panel);
        }
        this.primaryBtn.setTag(null);
        this.subtitleTxt.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x200, which every mask in executeBindings includes, so one pass
                // recomputes every value and also writes the unit strings.
                dirtyFlags = 512;
        }
        headerPanel.invalidateAll();
        footerPanel.invalidateAll();
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this binding too.
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setBadgeCount(Integer BadgeCount) {
        // Stores the value, sets bit 0x40, notifies observers of this binding's property and
        // schedules a rebind. The two view-model setters below follow the same steps with bits
        // 0x100 and 0x80.
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public final void setMapViewModel(MapViewModel MapViewModel) {
        this.mMapViewModel = MapViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final void setExploringViewModel(ExploringViewModel ExploringViewModel) {
        this.mExploringViewModel = ExploringViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 3 and 5 are the LiveData registrations made in executeBindings; ids 1, 2
        // and 4 stand for the included panels. Only fieldId 0 sets a bit, and returning true tells
        // the base class the binding is dirty so that it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                // exploringViewModel.count
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // headerPanel
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // footerPanel
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // exploringViewModel.distanceLabel
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // panel
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                // mapViewModel.routeWithLocation
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
        this.footerPanel.setLifecycleOwner(lifecycleOwner);
        this.panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer badgeCount = this.mBadgeCount;
        ExploringViewModel exploringViewModel = this.mExploringViewModel;
        MapViewModel mapViewModel = this.mMapViewModel;
        // Nonzero when the badge bit 0x40 or the full-refresh bit 0x200 is set.
        long badgeCountDirtyFlags = dirtyFlags & 0x240L;
        boolean hasSeveralWaypoints = true;
        List<java.lang.Integer> mapViewModelRouteWithLocationGetValueWaypoints = null;
        java.lang.String badgeCountString;
        int subtitleTxtVisibility;

        if (badgeCountDirtyFlags != 0) {
                // read badgeCount.intValue()
                int badgeCountValue = ViewDataBinding.safeUnbox(badgeCount);
                // safeUnbox turns a null count into 0, so a null badge behaves like zero. For
                // example, setBadgeCount(0) gives the string "0", hides the subtitle and ORs in
                // 0x2000, while setBadgeCount(3) gives "3", shows it and ORs in 0x1000.
                boolean badgeCountIsZero = badgeCountValue == 0;
                badgeCountString = java.lang.String.valueOf(badgeCountValue);
            if (badgeCountDirtyFlags != 0) {
                dirtyFlags |= badgeCountIsZero ? 0x2000L : 0x1000L;
            }
            // the subtitle is hidden while there is nothing to count
            subtitleTxtVisibility = badgeCountIsZero ? View.GONE : View.VISIBLE;
        } else {
            // Placeholder only: the write to subtitleTxt is guarded by the same 0x240 mask, so
            // this value is never applied.
            subtitleTxtVisibility = 0;
            badgeCountString = null;
        }

        java.lang.String exploringViewModelCountString;
        java.lang.String exploringViewModelDistanceLabelGetValue;
        // 0x289 covers the full refresh, the exploring model and both of its LiveData fields. The
        // inner masks split this into 0x281 for count and 0x288 for distanceLabel, so a change to
        // count alone does not re-read distanceLabel.
        if ((dirtyFlags & 0x289L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData exploringViewModelCount = null;
                if (exploringViewModel != null) {
                    // read exploringViewModel.count
                    exploringViewModelCount = exploringViewModel.count;
                }
                // Registering again on each pass moves the observer to whichever LiveData the
                // current model holds, or drops it when the model is null. Its changes then arrive
                // in onFieldChange as local id 0. A missing model or an empty LiveData unboxes to
                // 0, so panel shows "0".
                updateLiveDataRegistration(0, exploringViewModelCount);
                // read String.valueOf(safeUnbox(exploringViewModel.count.getValue()))
                exploringViewModelCountString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(
                        exploringViewModelCount != null ? (java.lang.Integer) exploringViewModelCount.getValue() : null));
            } else {
                exploringViewModelCountString = null;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                LiveData exploringViewModelDistanceLabel = null;
                if (exploringViewModel != null) {
                    // read exploringViewModel.distanceLabel
                    exploringViewModelDistanceLabel = exploringViewModel.distanceLabel;
                }
                // The same re-registration under local id 3, which matches case 3 of
                // onFieldChange; a missing model or value leaves the header text null.
                updateLiveDataRegistration(3, exploringViewModelDistanceLabel);
                if (exploringViewModelDistanceLabel != null) {
                    // read exploringViewModel.distanceLabel.getValue()
                    exploringViewModelDistanceLabelGetValue = (java.lang.String) exploringViewModelDistanceLabel.getValue();
                } else {
                    exploringViewModelDistanceLabelGetValue = null;
                }
            } else {
                exploringViewModelDistanceLabelGetValue = null;
            }
        } else {
            exploringViewModelDistanceLabelGetValue = null;
            exploringViewModelCountString = null;
        }

        // Nonzero for a full refresh, a new map model or a routeWithLocation change.
        long mapViewModelDirtyFlags = dirtyFlags & 0x320L;
        int primaryBtnVisibility;
        if (mapViewModelDirtyFlags != 0) {
                LiveData mapViewModelRouteWithLocation = null;
                if (mapViewModel != null) {
                    // read mapViewModel.routeWithLocation
                    mapViewModelRouteWithLocation = mapViewModel.routeWithLocation;
                }
                updateLiveDataRegistration(5, mapViewModelRouteWithLocation);

                Route mapViewModelRouteWithLocationGetValue = null;
                if (mapViewModelRouteWithLocation != null) {
                    // read mapViewModel.routeWithLocation.getValue()
                    mapViewModelRouteWithLocationGetValue = (Route) mapViewModelRouteWithLocation.getValue();
                }

                if (mapViewModelRouteWithLocationGetValue != null) {
                    // read mapViewModel.routeWithLocation.getValue().Waypoints
                    mapViewModelRouteWithLocationGetValueWaypoints = mapViewModelRouteWithLocationGetValue.getWaypoints();
                }

                // read mapViewModel.routeWithLocation.getValue().Waypoints.size() > 1
                if ((mapViewModelRouteWithLocationGetValueWaypoints != null ? mapViewModelRouteWithLocationGetValueWaypoints.size() : 0) <= 1) {
                    // Reached when the route has at most one waypoint; a missing model, a null
                    // route and a null list all count as zero waypoints.
                    hasSeveralWaypoints = false;
                }
            if (mapViewModelDirtyFlags != 0) {
                dirtyFlags |= hasSeveralWaypoints ? 0x800L : 0x400L;
            }
            // For example, a route with two waypoints gives size 2, so the primary button is
            // VISIBLE and 0x800 is ORed in; one waypoint gives GONE and 0x400.
            primaryBtnVisibility = hasSeveralWaypoints ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder that is never applied, because the write to primaryBtn uses the same
            // 0x320 mask.
            primaryBtnVisibility = 0;
        }

        if ((dirtyFlags & 0x288L) != 0) {
            // Passes the distance label text to the header panel; it is null when there is no
            // model or no value.
            this.headerPanel.setValue(exploringViewModelDistanceLabelGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The unit labels come from string resources and are written only on the full-refresh
            // bit, so they are set once after each invalidateAll rather than on every pass.
            this.headerPanel.setUnit(getRoot().getResources().getString(R.string.kilometers));
            footerPanel.setUnit(getRoot().getResources().getString(R.string.discoveries));
            panel.setUnit(getRoot().getResources().getString(R.string.points));
        }
        if ((dirtyFlags & 0x240L) != 0) {
            footerPanel.setValue(badgeCountString);
            subtitleTxt.setVisibility(subtitleTxtVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            panel.setValue(exploringViewModelCountString);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            primaryBtn.setVisibility(primaryBtnVisibility);
        }
        // Runs the included bindings last so they apply the values and units passed to them
        // earlier in this same pass.
        executeBindingsOn(this.headerPanel);
        executeBindingsOn(footerPanel);
        executeBindingsOn(panel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
