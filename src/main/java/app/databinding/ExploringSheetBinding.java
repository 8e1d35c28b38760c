/*
 * Binds an exploring bottom sheet to an ExploringViewModel: three LiveData values feed three
 * included stat cards, a suggestions list and a mini map, and two Boolean flags toggle section
 * visibility. Every setter and LiveData callback ORs a bit into dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears that mask and refreshes only the views whose mask overlaps
 * it. Bit 2048, set by invalidateAll, is part of every mask, so the first pass refreshes
 * everything.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.MapboxMap;

import java.util.List;

import app.mapmarkers.PolylineManager;
import kotlin.jvm.internal.Intrinsics;
import com.mapbox.geojson.Point;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.map.mapview.MiniMapView;
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel;
import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption;

public final class ExploringSheetBinding
        extends ExploringBinding {

    /**
     * Declares which slots of the 20-entry binding array are filled by included item_big_stat
     * layouts; built in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps view ids that carry no binding tag to their slot in the binding array; built in the
     * static block.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    public final LinearLayout statsLayout;
    /**
     * Pending-change bit mask guarded by synchronized(this): 1 distanceLabel, 2 discoveries, 4
     * currentPath, 8 count, 16/32/64 the three stat cards, 256/512 the two Boolean flags, 1024
     * viewModel, 2048 full rebind.
     */
    public long dirtyFlags = -1;

    public ExploringSheetBinding(DataBindingComponent component, View rootView) {
        // mapBindings walks the view tree once and fills a 20-slot array, indexed by layout tags
        // and VIEW_ID_TO_INDEX, which the private constructor then unpacks.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 20, INCLUDES, VIEW_ID_TO_INDEX));
    }

    private ExploringSheetBinding(DataBindingComponent component, View rootView, Object[] objects) {
        super(component, rootView, ((FrameLayout) objects[5]),
                ((BigStatBinding) objects[9]), ((BigStatBinding) objects[10]),
                ((RecyclerView) objects[16]), ((LinearLayout) objects[2]),
                ((MiniMapView) objects[1]), ((TextView) objects[3]), ((BigStatBinding) objects[11]),
                ((MaterialButton) objects[6]), ((MaterialButton) objects[19]),
                ((RecyclerView) objects[8]), ((EditText) objects[15]), ((TextView) objects[7]),
                ((MaterialToolbar) objects[13]));
        // Clearing each tag removes the layout marker that mapBindings used to find the view.
        frameLayout.setTag(null);
        if (startButtonHolder != null) {
            // Registers each included stat card as a child binding so its changes reach
            // onFieldChange.
            setContainedBinding(startButtonHolder);
        }
        if (endButtonHolder != null) {
            setContainedBinding(endButtonHolder);
        }
        bottomSheetContainer.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        statsLayout = (LinearLayout) objects[4];
        statsLayout.setTag(null);
        miniMapView.setTag(null);
        titleText3.setTag(null);
        if (closeButtonHolder != null) {
            setContainedBinding(closeButtonHolder);
        }
        primaryButton2.setTag(null);
        suggestionsList.setTag(null);
        countText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        rootView.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits and triggers another pass.
            bindingFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        int viewVisibility1 = 0;
        int viewVisibility2 = 0;

        int viewVisibility = 0;
        int discoveriesVisibility = 0;

        String totalDiscoveriesCount = null;
        Path currentPath = null;
        String mapScaleCount = null;
        String discoveryCount = null;

        Boolean isVisible = visible;
        Boolean isExpanded = expanded;
        ExploringViewModel vm = viewModel;
        // 2304 is bit 256 plus the full-rebind bit; 0 and 8 are View.VISIBLE and View.GONE.
        if ((bindingFlags & 2304L) != 0) {
            if ((bindingFlags & 2304L) != 0) {
                bindingFlags |= ViewDataBinding.safeUnbox(isVisible) ? 32768L : 16384L;
            }
            viewVisibility = ViewDataBinding.safeUnbox(isVisible) ? 0 : 8;
        }

        if ((bindingFlags & 2560L) != 0) {
            // is expanded
            if ((bindingFlags & 2560L) != 0) {
                bindingFlags |= ViewDataBinding.safeUnbox(isExpanded) ? 8192L : 4096L;
                bindingFlags |= ViewDataBinding.safeUnbox(isExpanded) ?
                        524288L : 262144L;
            }
            // The two values are opposites: with the flag true, primaryButton2 is shown (0) and
            // frameLayout is hidden (8).
            viewVisibility1 = ViewDataBinding.safeUnbox(isExpanded) ? 0 : 8;
            viewVisibility2 = ViewDataBinding.safeUnbox(isExpanded) ? 8 : 0;
        }
        // 3087 is the full-rebind bit, the viewModel bit and the four LiveData bits, so any of
        // them means LiveData has to be read again.
        if ((bindingFlags & 3087L) != 0) {

            if ((bindingFlags & 3073L) != 0) {
                // live data viewmodel.distanceLabel

                LiveData<String> distanceLabel = (vm != null) ? vm.distanceLabel : null;
                // Observer slot 0 matches case 0 in onFieldChange; if the view model is null, the
                // old observation is dropped.
                updateLiveDataRegistration(0, distanceLabel);

                // read viewmodel.distanceLabel.getValue()
                if (distanceLabel != null) {
                    mapScaleCount = distanceLabel.getValue();
                }
            }

            if ((bindingFlags & 3074L) != 0) {
                // live data viewmodel.discoveries

                LiveData<? extends List<?>> discoveries = (vm != null) ? vm.discoveries : null;
                // Slot 1. A null view model, null LiveData or null list gives a count of 0, shown
                // as "0", and hides the list and countText.
                updateLiveDataRegistration(1, discoveries);

                // read viewmodel.discoveries.getValue()
                List<?> discoveryTitles = (discoveries != null) ? discoveries.getValue() : null;
                // read viewmodel.discoveries.getValue().size()
                int discoveryCountInt = (discoveryTitles != null) ? discoveryTitles.size() : 0;
                // read viewmodel.discoveries.getValue().size() == 0
                boolean noDiscoveries = (discoveryCountInt == 0);
                // read String.valueOf(viewmodel.discoveries.getValue().size())
                discoveryCount = String.valueOf(discoveryCountInt);
                if ((bindingFlags & 3074L) != 0) {
                    bindingFlags |= noDiscoveries ? 131072L : 65536L;
                }
                discoveriesVisibility = noDiscoveries ? 8 : 0;
            }

            if ((bindingFlags & 3076L) != 0) {
                // live data viewmodel.currentPath

                LiveData<Path> shownPath = (vm != null) ? vm.currentPath : null;
                // Slot 2. The path read here is drawn in the map block further down.
                updateLiveDataRegistration(2, shownPath);

                // read viewmodel.currentPath.getValue()
                if (shownPath != null) {
                    currentPath = shownPath.getValue();
                }
            }

            if ((bindingFlags & 3080L) != 0) {
                // live data viewmodel.count

                LiveData<Integer> totalDiscoveriesInt = (vm != null) ? vm.count : null;
                // Slot 3. safeUnbox turns a null Integer into 0, so the card shows "0" and never
                // "null".
                updateLiveDataRegistration(3, totalDiscoveriesInt);

                // read viewmodel.count.getValue()
                Integer totalDiscoveries = (totalDiscoveriesInt != null) ? totalDiscoveriesInt.getValue() : null;
                // read String.valueOf(viewModel.count.getValue())
                totalDiscoveriesCount = String.valueOf(ViewDataBinding.safeUnbox(totalDiscoveries));
            }
        }
        if ((bindingFlags & 2560L) != 0) {

            this.frameLayout.setVisibility(viewVisibility2);
            primaryButton2.setVisibility(viewVisibility1);
        }
        if ((bindingFlags & 3073L) != 0) {

            // The distance label text goes into the first card's unit field.
            startButtonHolder.setUnit(mapScaleCount);
        }
        // Card titles are fixed strings, so they are set only on a full rebind.
        if ((bindingFlags & 2048L) != 0) {

            // Stat values
            startButtonHolder.setTitle(getRoot().getResources().getString(R.string.kilometers));
            endButtonHolder.setTitle(getRoot().getResources().getString(R.string.discoveries));
            closeButtonHolder.setTitle(getRoot().getResources().getString(R.string.points));
        }
        if ((bindingFlags & 3074L) != 0) {

            // Stat values
            endButtonHolder.setUnit(discoveryCount);
            suggestionsList.setVisibility(discoveriesVisibility);
            countText.setVisibility(discoveriesVisibility);
        }
        if ((bindingFlags & 2304L) != 0) {

            statsLayout.setVisibility(viewVisibility);
            titleText3.setVisibility(viewVisibility);
        }
        if ((bindingFlags & 3076L) != 0) {

            // binds map view: draws the current path once and fits the camera to it
            MiniMapView mapView = miniMapView;
            Intrinsics.checkNotNullParameter(mapView, "mapView");
            // A path is drawn only while the polyline manager holds none, so later path changes do
            // not redraw a map that already has a line.
            if (currentPath != null && mapView.getPolylineManager().paths.isEmpty()) {
                Context context = mapView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                SharedPreferences preferences = context.getSharedPreferences("PREFS", 0);
                Intrinsics.checkNotNull(preferences);
                // Reads the saved line colour and falls back to R.color.line_option_light_8 when
                // none is stored.
                int selectedOptionValue = preferences.getInt("LineColourNum", R.color.line_option_light_8);
                LineOption lineOption1 = LineOption.FINDER.findByColor(selectedOptionValue);
                // If no LineOption matches the stored colour, the manager keeps its current
                // colours.
                if (lineOption1 != null) {
                    PolylineManager polylineManager1 = mapView.getPolylineManager();
                    Context context1 = mapView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "context");
                    polylineManager1.setColours(lineOption1, context1);
                }
                PolylineManager polylineManager2 = mapView.getPolylineManager();
                List singletonList = java.util.Collections.singletonList(currentPath);
                Resources resources = mapView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                polylineManager2.createPaths(singletonList, resources);
                LatLngBounds bounds = currentPath.getBounds();
                // Zero insets make the camera fit the path's bounding box to the view's edges.
                EdgeInsets padding = new EdgeInsets(0.0, 0.0, 0.0, 0.0);
                MapboxMap mapboxMap = mapView.getMapboxMap();
                // The camera change is posted to the view's queue, so it runs later on the UI
                // thread. The box corners are given as longitude, latitude points.
                mapView.post(() -> mapboxMap.setCamera(mapboxMap.cameraForCoordinates(java.util.Arrays.asList(Point.fromLngLat(bounds.southwest.longitude, bounds.southwest.latitude), Point.fromLngLat(bounds.northeast.longitude, bounds.northeast.latitude)), padding)));
            }
        }
        if ((bindingFlags & 3080L) != 0) {

            closeButtonHolder.setUnit(totalDiscoveriesCount);
        }
        // Included bindings run after this one, so they show the units and titles set above.
        executeBindingsOn(startButtonHolder);
        executeBindingsOn(endButtonHolder);
        executeBindingsOn(closeButtonHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending changes in this binding or in any of the three stat cards count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (startButtonHolder.hasPendingBindings()) {
            return true;
        }
        if (endButtonHolder.hasPendingBindings()) {
            return true;
        }
        if (closeButtonHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces all pending bits with the full-rebind bit,
            // which every mask in executeBindings already covers.
            dirtyFlags = 2048;
        }
        startButtonHolder.invalidateAll();
        endButtonHolder.invalidateAll();
        closeButtonHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids 0–3 match the updateLiveDataRegistration slots in executeBindings, and
                // ids 4–6 match the stat cards. A true return marks the change as one that needs a
                // rebind.
                return onChangeViewModelDistanceLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelDiscoveries((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2:
                return onChangeViewModelCurrentPath((LiveData<Path>) object, fieldId);
            case 3:
                return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeStartButtonHolder((BigStatBinding) object, fieldId);
            case 5:
                return onChangeEndButtonHolder((BigStatBinding) object, fieldId);
            case 6:
                return onChangeCloseButtonHolder((BigStatBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDistanceLabel(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, is handled; any other id returns
        // false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDiscoveries(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCurrentPath(LiveData<Path> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCount(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeStartButtonHolder(BigStatBinding holder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeEndButtonHolder(BigStatBinding holder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeCloseButtonHolder(BigStatBinding holder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Included stat cards get the same owner, so their LiveData observation follows the same
        // lifecycle.
        startButtonHolder.setLifecycleOwner(owner);
        endButtonHolder.setLifecycleOwner(owner);
        closeButtonHolder.setLifecycleOwner(owner);
    }

    @Override
    public final void setExpanded(Boolean newExpanded) {
        // The value is stored in the visible field and marks bit 256, so it drives the visibility
        // of statsLayout and titleText3.
        this.visible = newExpanded;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean newVisible) {
        // The value is stored in the expanded field and marks bit 512, so it drives the visibility
        // of frameLayout and primaryButton2.
        this.expanded = newVisible;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setViewModel(ExploringViewModel newViewModel) {
        this.viewModel = newViewModel;
        synchronized (this) {
            // Bit 1024 lies in every LiveData mask, so a new view model re-registers all four
            // observers and rereads their values.
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // The included layouts sit inside the view at slot 2 and take slots 9, 10 and 11, which
        // the constructor casts to the three stat cards.
        INCLUDES.setIncludes(2, new String[]{"item_big_stat", "item_big_stat", "item_big_stat"},
                new int[]{9, 10, 11}, new int[]{R.layout.item_big_stat, R.layout.item_big_stat,
                        R.layout.item_big_stat});
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.appbarlayout, 12);
        VIEW_ID_TO_INDEX.put(R.id.toolbar, 13);
        VIEW_ID_TO_INDEX.put(R.id.textInputLayout, 14);
        VIEW_ID_TO_INDEX.put(R.id.title_edit_text, 15);
        VIEW_ID_TO_INDEX.put(R.id.image_recycler, 16);
        VIEW_ID_TO_INDEX.put(R.id.fragment_route_summary, 17);
        VIEW_ID_TO_INDEX.put(R.id.view2, 18);
        VIEW_ID_TO_INDEX.put(R.id.save_btn, 19);
    }
}
