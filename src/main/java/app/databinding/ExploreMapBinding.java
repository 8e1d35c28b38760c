/*
 * Binds the explore-map screen's views to four view models, recomputing visibilities, the toolbar
 * title and icon, profile details and a tint whenever an observed LiveData or a view model
 * changes. Each change sets a bit in dirtyFlags: onFieldChange sets the low bits for observed
 * LiveData, the setters set the view-model bits, and invalidateAll sets the full-refresh bit.
 * executeBindings takes and clears that mask, reads only the LiveData its bits call for, and adds
 * derived bits that decide which further values are needed. It then writes only to the views whose
 * masks matched. The included toolbarLayout binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.adapters.LoadProgress;
import app.adapters.ViewBindingsKt;
import app.map.tasks.MapMode;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.model.user.Profile;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.map.mapview.MapView;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.profile.ProfileViewModel;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

public final class ExploreMapBinding extends MapScreenBinding {

    /**
     * Declares that slot 9 of the 27-slot bindings array hosts an included layout whose binding
     * lands in slot 15.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps view ids to bindings-array slots 16 to 26 so mapBindings can find views that are
     * reached by id alone.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    // Dirty bits: 0x1-0x100 observed fields, 0x200-0x1000 view models, 0x2000 invalidate all.
    public long dirtyFlags;

    /**
     * Kept on this class, not the base, because only executeBindings here loads the profile
     * picture into it.
     */
    public final ImageView profileImage;

    static {
        IncludedLayouts includes = new IncludedLayouts(27);
        INCLUDES = includes;
        includes.setIncludes(
                9,
                new String[]{"item_discovering_landmark"},
                new int[]{15},
                new int[]{R.layout.item_discovering_landmark});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.map_container, 16);
        VIEWS_WITH_IDS.put(R.id.inner_appbar, 17);
        VIEWS_WITH_IDS.put(R.id.toolbar_content_view, 18);
        VIEWS_WITH_IDS.put(R.id.profile_holder, 19);
        VIEWS_WITH_IDS.put(R.id.profile_img_holder, 20);
        VIEWS_WITH_IDS.put(R.id.points_earned_txt, 21);
        VIEWS_WITH_IDS.put(R.id.bottom_sheet, 22);
        VIEWS_WITH_IDS.put(R.id.sheet_frag_host, 23);
        VIEWS_WITH_IDS.put(R.id.globe_button, 24);
        VIEWS_WITH_IDS.put(R.id.extend_btn_holder, 25);
        VIEWS_WITH_IDS.put(R.id.exploring_btn, 26);
    }

    /**
     * Walks the inflated hierarchy once through mapBindings, filling a 27-entry array whose slot
     * indices the private constructor relies on when it casts each entry.
     */
    public ExploreMapBinding(final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        27,
                        INCLUDES,
                        VIEWS_WITH_IDS));
    }

    /**
     * Each cast index must match the slot given in INCLUDES, VIEWS_WITH_IDS or the layout's own
     * tags; a mismatch throws ClassCastException at construction.
     */
    private ExploreMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[2], (FrameLayout) bindings[22],
                (FloatingActionButton) bindings[11], (CoordinatorLayout) bindings[8], (FrameLayout) bindings[9],
                (DiscoveringBinding) bindings[15], (Button) bindings[1],
                (ExtendedFloatingActionButton) bindings[26], (FloatingActionButton) bindings[24],
                (FrameLayout) bindings[17], (View) bindings[7], (MapView) bindings[16], (TextView) bindings[21],
                (TextView) bindings[5], (FloatingActionButton) bindings[10], (ConstraintLayout) bindings[19],
                (ProgressBar) bindings[6], (MaterialButton) bindings[14], (FragmentContainerView) bindings[23],
                (MaterialToolbar) bindings[3], (FrameLayout) bindings[18], (FloatingActionButton) bindings[12],
                (View) bindings[13]);
        // Overwritten by invalidateAll at the end of this constructor, so the first pass runs with
        // only the full-refresh bit 0x2000.
        this.dirtyFlags = -1L;
        // Clearing the layout's binding tags leaves each view's tag free once binding is set up.
        this.appBar.setTag((Object)null);
        this.locateFab.setTag((Object)null);
        this.coordinator.setTag((Object)null);
        this.bottomContainer.setTag((Object)null);
        // Ties toolbarLayout to this binding so the base class treats it as a child of this one.
        setContainedBinding(this.toolbarLayout);

        this.sheetButton.setTag((Object)null);
        this.divider.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        this.profileImage = (ImageView)bindings[4];
        this.profileImage.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.recenterFab.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        this.addFab.setTag((Object)null);
        this.scrim.setTag((Object)null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // look up the existing binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass so every view gets a value before any LiveData has
        // changed.
        this.invalidateAll();
    }

    /**
     * Recomputes everything from one snapshot of the dirty mask. Example: a new mapActionMode
     * value of EDIT_TRIP sets 0x4, which matches 0x3805, so isEditTrip is true and derived bit
     * 0x80000000 is added; that bit makes the trip LiveData get read. With two stops, actionButton
     * and scrim become VISIBLE, addFab becomes VISIBLE and the divider becomes VISIBLE.
     */
    @Override
    protected final void executeBindings() {
        long dirty;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets bits for the next pass and is not lost.
        synchronized (this)   {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MapPreferencesViewModel mapPreferencesViewModel = this.mapPreferencesViewModel;
        ProfileViewModel profileViewModel = this.profileViewModel;
        TripViewModel tripViewModel = this.tripViewModel;
        MapViewModel mapViewModel = this.mapViewModel;

        boolean collapsed;
        int appBarVisibility;
        int sheetButtonVisibility;
        int tint;
        // 0x3264 covers lineColour (0x20), fullScreen (0x40), mapActionMode (0x4), both
        // preference-related view models and full refresh; outside it, the defaults below are
        // never written to views.
        if((dirty & 0x3264L) != 0L) {
            if((dirty & 0x2220L) != 0L) {
                // Re-registering slot 5 each pass moves the observer to the current view model's
                // LiveData, and passing null drops it when there is no view model; tint falls back
                // to 0 when there is no LineOption.
                LiveData uiStateData = mapPreferencesViewModel != null ? mapPreferencesViewModel.lineColour : null;
                this.updateLiveDataRegistration(5, uiStateData);
                LineOption uiState = uiStateData != null
                        ? (LineOption) uiStateData.getValue() : null;
                tint = uiState != null ? uiState.colorRes : 0;
            } else {
                tint = 0;
            }

            // 0x3244 also includes mapActionMode and the map view model, because coordinator
            // visibility computed later needs collapsed alongside the mode.
            long collapsedDirty = dirty & 0x3244L;
            if(collapsedDirty != 0L) {
                LiveData collapsedData = mapPreferencesViewModel != null ? mapPreferencesViewModel.fullScreen : null;
                this.updateLiveDataRegistration(6, collapsedData);
                // safeUnbox turns a missing Boolean into false, so an unset fullScreen value
                // counts as expanded.
                collapsed = ViewDataBinding.safeUnbox(collapsedData != null ? (Boolean) collapsedData.getValue() : null);
                if(collapsedDirty != 0L) {
                    // Bit 0x10000 marks "not collapsed" and later gates the EDIT_COUNTRIES check,
                    // so that mode test is done only when the coordinator can actually show.
                    dirty |= collapsed ? 0x20000L : 0x10000L;
                }

                if((dirty & 0x2240L) != 0L) {
                    dirty |= collapsed ? 0x80000L | 549755813888L : 0x40000L | 274877906944L;
                }

                if((dirty & 0x2240L) != 0L) {
                    // appBar and sheetButton are always opposites: collapsed hides the app bar and
                    // shows the sheet button.
                    appBarVisibility = collapsed ? View.GONE : View.VISIBLE;
                    sheetButtonVisibility = collapsed ? View.VISIBLE : View.GONE;
                } else {
                    appBarVisibility = 0;
                    sheetButtonVisibility = 0;
                }
            } else {
                collapsed = false;
                appBarVisibility = 0;
                sheetButtonVisibility = 0;
            }
        } else {
            collapsed = false;
            tint = 0;
            appBarVisibility = 0;
            sheetButtonVisibility = 0;
        }

        String profilePicUrl;
        String pointsText;
        // 0x2500 is profile LiveData (0x100), the profile view model (0x400) or full refresh.
        if((dirty & 0x2500L) != 0L) {
            LiveData profileData = profileViewModel != null ? profileViewModel.profile : null;
            this.updateLiveDataRegistration(8, profileData);
            Profile profile = profileData != null ? (Profile) profileData.getValue() : null;
            int points;
            if(profile != null) {
                profilePicUrl = profile.getProfilePicUrl();
                points = profile.getPoints();
            } else {
                points = 0;
                profilePicUrl = null;
            }
            // With no profile, points defaults to 0, so the subtitle shows "0" rather than staying
            // empty.
            pointsText = String.valueOf(points);
        } else {
            pointsText = null;
            profilePicUrl = null;
        }

        boolean isEditTrip;
        boolean hasLoadTitle;
        String loadTitle;
        int progressVisibility;
        Drawable navigationIcon;
        boolean isDefault;
        int dividerVisibility;
        MapMode mapMode;
        LiveData mapModeData;
        // 0x389d joins every bit that feeds the mode-dependent values and the load-progress values
        // computed inside this block.
        if((dirty & 0x389dL) != 0L) {
            if((dirty & 0x3815L) != 0L) {
                mapModeData = mapViewModel != null ? mapViewModel.mapActionMode : null;
                this.updateLiveDataRegistration(2, mapModeData);
                // Slot 2 observes mapActionMode, and a null view model or value leaves mapMode
                // null, so every mode comparison below is false.
                mapMode = mapModeData != null ? (MapMode) mapModeData.getValue() : null;

                if((dirty & 0x3004L) != 0L) {
                    boolean isEditCountries = mapMode == MapMode.EDIT_COUNTRIES;
                    if((dirty & 0x10000L) != 0L) {
                        dirty |= isEditCountries ? 0x20000000000L : 0x10000000000L;
                    }
                    if((dirty & 0x3004L) != 0L) {
                        dirty |= isEditCountries ? 8796093022208L : 4398046511104L;
                    }
                    // The search icon is shown in every mode except EDIT_COUNTRIES, including a
                    // null mode.
                    if(!isEditCountries) {
                        navigationIcon = androidx.core.content.ContextCompat.getDrawable(this.toolbar.getContext(), R.drawable.ic_search);
                    } else {
                        navigationIcon = null;
                    }
                } else {
                    navigationIcon = null;
                }

                if((dirty & 0x3014L) != 0L) {
                    // When isDefault is true it adds 0x2000000, which is later required before the
                    // exploring LiveData is read; when false it adds 0x4000, which enables the
                    // EDIT_ACTIVITY test.
                    isDefault = mapMode == MapMode.DEFAULT;
                    if((dirty & 0x3004L) != 0L) {
                        dirty |= isDefault ? 0x8000L : 0x4000L;
                    }
                    if((dirty & 0x3014L) != 0L) {
                        dirty |= isDefault ? 0x2000000L | 137438953472L : 0x1000000L | 68719476736L;
                    }
                } else {
                    isDefault = false;
                }

                if((dirty & 0x3805L) != 0L) {
                    isEditTrip = mapMode == MapMode.EDIT_TRIP;
                    if((dirty & 0x3004L) != 0L) {
                        dirty |= isEditTrip ? 536870912L : 268435456L;
                    }
                    if((dirty & 0x3805L) != 0L) {
                        // 0x80000000 is set only in EDIT_TRIP mode, which is what lets the trip
                        // block below run, so activeTrip is observed only while editing a trip.
                        dirty |= isEditTrip ? 0x80000000L : 0x40000000L;
                    }
                    // The divider gets VISIBLE only in EDIT_TRIP mode whenever the view write at
                    // the 0x3004 mask runs.
                    dividerVisibility = (dirty & 0x3004L) != 0L && !isEditTrip ? View.GONE : View.VISIBLE;
                } else {
                    dividerVisibility = 0;
                    isEditTrip = false;
                }
            } else {
                navigationIcon = null;
                isEditTrip = false;
                isDefault = false;
                mapMode = null;
                mapModeData = null;
                dividerVisibility = 0;
            }

            // 0x3088 is load progress (0x80), map title (0x8), the map view model or full refresh.
            long loadDirty = dirty & 0x3088L;
            if(loadDirty != 0L) {
                LiveData loadProgressData = mapViewModel != null ? mapViewModel.getLoadProgress() : null;
                this.updateLiveDataRegistration(7, loadProgressData);
                LoadProgress loadProgress = loadProgressData != null ? (LoadProgress) loadProgressData.getValue() : null;
                loadTitle = loadProgress != null ? loadProgress.title : null;
                hasLoadTitle = loadTitle != null;
                if(loadDirty != 0L) {
                    // 0x100000000 means there is no load title, and only then is the map's own
                    // title LiveData read and observed.
                    dirty |= hasLoadTitle ? 0x200000000L : 0x100000000L;
                }

                long progressDirty = dirty & 0x3080L;
                if(progressDirty != 0L) {
                    boolean loading = loadProgress != null;
                    if(progressDirty != 0L) {
                        dirty |= loading ? 2097152L : 1048576L;
                    }
                    // The progress bar shows whenever any LoadProgress value exists, whether or
                    // not it has a title.
                    progressVisibility = loading ? View.VISIBLE : View.GONE;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
                loadTitle = null;
                hasLoadTitle = false;
            }
        } else {
            navigationIcon = null;
            progressVisibility = 0;
            dividerVisibility = 0;
            isDefault = false;
            mapMode = null;
            mapModeData = null;
            loadTitle = null;
            isEditTrip = false;
            hasLoadTitle = false;
        }

        boolean hasMultipleStops;
        // Needs the derived EDIT_TRIP bit from the mode block; in other modes hasMultipleStops
        // stays false and slot 0 is not re-registered.
        if((dirty & 0x80000000L) != 0L) {
            LiveData tripData = tripViewModel != null ? tripViewModel.activeTrip : null;
            this.updateLiveDataRegistration(0, tripData);
            Trip trip = tripData != null ? (Trip) tripData.getValue() : null;
            List<Stop> stops = trip != null ? trip.getStops() : null;
            // A null trip or null stop list counts as zero stops; the result is true only for more
            // than one stop.
            hasMultipleStops = (stops != null ? stops.size() : 0) > 1;
        } else {
            hasMultipleStops = false;
        }

        boolean editActivityOrDefault;
        int editCountriesVisibility;
        boolean exploring;
        boolean showMenuFab;
        String toolbarTitle;
        // Each term is a derived bit added above: not collapsed, not DEFAULT, DEFAULT, no load
        // title, or the DEFAULT companion bit; with none of them set, nothing here is read.
        if((dirty & 0x2102014000L) != 0L) {
            if((dirty & 0x14000L) != 0L) {
                // The mode LiveData may be needed here even when the earlier mode block was
                // skipped, so it is fetched again from the view model and re-registered at the
                // same slot 2.
                if(mapViewModel != null) {
                    mapModeData = mapViewModel.mapActionMode;
                }
                this.updateLiveDataRegistration(2, mapModeData);
                // When there is no LiveData, the mode from the earlier block is reused, which is
                // also null in that case.
                MapMode currentMode = mapModeData != null ? (MapMode) mapModeData.getValue() : mapMode;

                long countriesDirty = dirty & 0x10000L;
                if(countriesDirty != 0L) {
                    boolean editingCountries = currentMode == MapMode.EDIT_COUNTRIES;
                    if(countriesDirty != 0L) {
                        dirty |= editingCountries ? 2199023255552L : 1099511627776L;
                    }
                    if((dirty & 0x3004L) != 0L) {
                        dirty |= !editingCountries ? 4398046511104L : 8796093022208L;
                    }
                    // In EDIT_COUNTRIES mode the coordinator is hidden even when not collapsed.
                    editCountriesVisibility = editingCountries ? View.GONE : View.VISIBLE;
                } else {
                    editCountriesVisibility = 0;
                }

                // True only outside DEFAULT in EDIT_ACTIVITY mode; the DEFAULT case is added
                // further down, so the flag means DEFAULT or EDIT_ACTIVITY.
                editActivityOrDefault = (dirty & 0x4000L) != 0L && currentMode == MapMode.EDIT_ACTIVITY;
            } else {
                editCountriesVisibility = 0;
                editActivityOrDefault = false;
            }

            // Reached only without a load title, so a visible loading title is never overwritten
            // here.
            if((dirty & 0x100000000L) != 0L) {
                LiveData titleData = mapViewModel != null ? mapViewModel.getTitle() : null;
                this.updateLiveDataRegistration(3, titleData);
                toolbarTitle = titleData != null ? (String) titleData.getValue() : null;
            } else {
                toolbarTitle = null;
            }

            // Gated by the DEFAULT bits, so exploring is read and observed only while the mode is
            // DEFAULT.
            if((dirty & 0x2002000000L) != 0L) {
                LiveData exploringData = mapViewModel != null ? mapViewModel.getExploring() : null;
                this.updateLiveDataRegistration(4, exploringData);
                exploring = ViewDataBinding.safeUnbox(exploringData != null ? (Boolean) exploringData.getValue() : null);
                if((dirty & 0x2000000L) != 0L) {
                    showMenuFab = !exploring;
                } else {
                    showMenuFab = false;
                }
            } else {
                exploring = false;
                showMenuFab = false;
            }
        } else {
            toolbarTitle = null;
            editActivityOrDefault = false;
            exploring = false;
            showMenuFab = false;
            editCountriesVisibility = 0;
        }

        long modeDirty = dirty & 0x3004L;
        if(modeDirty != 0L) {
            // Completes the rule: the add button is wanted in DEFAULT or EDIT_ACTIVITY.
            if(isDefault) {
                editActivityOrDefault = true;
            }
            if(modeDirty != 0L) {
                dirty |= editActivityOrDefault ? 8388608L : 4194304L;
            }
        } else {
            editActivityOrDefault = false;
        }

        // Example: collapsed gives GONE; expanded in EDIT_COUNTRIES gives GONE; expanded in any
        // other mode gives VISIBLE.
        int coordinatorVisibility = (dirty & 0x3244L) != 0L ? (collapsed ? View.GONE : editCountriesVisibility) : 0;

        long defaultDirty = dirty & 0x3014L;
        int menuFabVisibility;
        int locateFabVisibility;
        if(defaultDirty != 0L) {
            // Outside DEFAULT both flags are forced false, so both locateFab and recenterFab end
            // up GONE.
            if(!isDefault) {
                showMenuFab = false;
            }
            if(!isDefault) {
                exploring = false;
            }
            if(defaultDirty != 0L) {
                dirty |= showMenuFab ? 134217728L : 67108864L;
            }
            if((dirty & 0x3014L) != 0L) {
                dirty |= exploring ? 34359738368L : 17179869184L;
            }
            // In DEFAULT, exactly one of the two buttons shows: locateFab while exploring,
            // recenterFab otherwise.
            menuFabVisibility = showMenuFab ? View.VISIBLE : View.GONE;
            locateFabVisibility = exploring ? View.VISIBLE : View.GONE;
        } else {
            menuFabVisibility = 0;
            locateFabVisibility = 0;
        }

        long tripDirty = dirty & 0x3805L;
        int tripButtonVisibility;
        if(tripDirty != 0L) {
            // This must run before the addFab step below changes isEditTrip; otherwise the trip
            // button could show in DEFAULT or EDIT_ACTIVITY.
            if(!isEditTrip) {
                hasMultipleStops = false;
            }
            if(tripDirty != 0L) {
                dirty |= hasMultipleStops ? 140737488355328L : 70368744177664L;
            }
            // The same visibility drives both actionButton and scrim, so they always appear
            // together.
            tripButtonVisibility = hasMultipleStops ? View.VISIBLE : View.GONE;
        } else {
            tripButtonVisibility = 0;
        }

        // A loading title takes precedence over the map's own title.
        if((dirty & 0x3088L) != 0L) {
            // Without a load title, toolbarTitle keeps the value read from the map's title
            // LiveData, which may be null.
            if(hasLoadTitle) {
                toolbarTitle = loadTitle;
            }
        } else {
            // Outside the title mask the value is never applied, so null here changes no view.
            toolbarTitle = null;
        }

        long addFabDirty = dirty & 0x3004L;
        int addFabVisibility;
        if(addFabDirty != 0L) {
            // isEditTrip is reused as a plain flag here: addFab shows in DEFAULT, EDIT_ACTIVITY or
            // EDIT_TRIP and is GONE otherwise.
            if(editActivityOrDefault) {
                isEditTrip = true;
            }
            if(addFabDirty != 0L) {
                dirty |= isEditTrip ? 35184372088832L : 17592186044416L;
            }
            addFabVisibility = isEditTrip ? View.VISIBLE : View.GONE;
        } else {
            addFabVisibility = 0;
        }

        // Each write is guarded by the same mask its value was computed under, so views untouched
        // by this change keep their state.
        if((dirty & 0x2240L) != 0L) {
            this.appBar.setVisibility(appBarVisibility);
            this.sheetButton.setVisibility(sheetButtonVisibility);
        }
        if((dirty & 0x3014L) != 0L) {
            this.locateFab.setVisibility(locateFabVisibility);
            this.recenterFab.setVisibility(menuFabVisibility);
        }
        if((0x3244L & dirty) != 0L) {
            this.coordinator.setVisibility(coordinatorVisibility);
        }
        if((dirty & 0x3004L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
            this.toolbar.setNavigationIcon(navigationIcon);
            this.addFab.setVisibility(addFabVisibility);
        }
        if((dirty & 0x2500L) != 0L) {
            // Both adapters receive null or "0" when there is no profile, which resets the image
            // and the text.
            ViewBindingsKt.setImageFromName(this.profileImage, profilePicUrl);
            TextViewBindingAdapter.setText(this.subtitleText, pointsText);
        }
        if((dirty & 0x3080L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if((dirty & 0x3805L) != 0L) {
            this.actionButton.setVisibility(tripButtonVisibility);
            this.scrim.setVisibility(tripButtonVisibility);
        }
        if((dirty & 0x3088L) != 0L) {
            this.toolbar.setTitle(toolbarTitle);
        }
        if((dirty & 0x2220L) != 0L) {
            // A tint of 0 is passed through when there is no view model or no LineOption.
            ViewBindingsKt.setBackgroundTint(this.addFab, tint);
        }
        // Runs the included binding's pending pass after this one, so both update in the same
        // frame.
        executeBindingsOn(this.toolbarLayout);
    }

    /**
     * Pending means either this binding still has dirty bits or the included binding reports
     * pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this)   {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the whole mask with the full-refresh bit, which matches every mask in
     * executeBindings, then cascades to the included binding and schedules a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this)   {
            this.dirtyFlags = 8192L;
        }

        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Each observed object has a fixed local id that matches the slot passed to
     * updateLiveDataRegistration, and its change sets the matching low bit. Only fieldId 0 counts;
     * returning true tells the base class the change needs a rebind, and any other fieldId returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                LiveData tripData = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            // Bit 0x2 is set for the included binding's changes, and no mask in executeBindings
            // includes it.
            case 1: {
                DiscoveringBinding discoveringBinding = (DiscoveringBinding) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData mapModeData = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData titleData = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData exploringData = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData uiStateData = (androidx.lifecycle.MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData collapsedData = (androidx.lifecycle.MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                LiveData loadProgressData = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                LiveData profileData = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * The included binding gets the same owner, so its LiveData observations follow this screen's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each view-model setter follows the same order: store the view model, set its bit under the
     * lock, notify observers of the property, then schedule a pass. The next pass re-registers
     * every LiveData taken from the new view model.
     */
    @Override
    public final void setMapPreferencesViewModel(MapPreferencesViewModel mapPreferencesViewModel) {
        this.mapPreferencesViewModel = mapPreferencesViewModel;
        synchronized(this)   {
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(73);
        this.requestRebind();
    }

    /**
     * The ids here match the ones each setter passes to notifyPropertyChanged; an unknown id
     * returns false and sets nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 73: setMapPreferencesViewModel((MapPreferencesViewModel) variable); return true;
            case 75: setProfileViewModel((ProfileViewModel) variable); return true;
            case 104: setTripViewModel((TripViewModel) variable); return true;
            case 107: setMapViewModel((MapViewModel) variable); return true;
            default: return false;
        }
    }

    /**
     * Bit 1024 reaches only the profile mask 0x2500.
     */
    @Override
    public final void setProfileViewModel(ProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
        synchronized(this)   {
            this.dirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(75);
        this.requestRebind();
    }

    /**
     * Bit 2048 reaches the mode and trip masks 0x3815 and 0x3805, so the EDIT_TRIP test and trip
     * button are recomputed.
     */
    @Override
    public final void setTripViewModel(TripViewModel tripViewModel) {
        this.tripViewModel = tripViewModel;
        synchronized(this)   {
            this.dirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(104);
        this.requestRebind();
    }

    /**
     * Bit 4096 appears in most masks, since mode, title, load progress and exploring all come from
     * this view model.
     */
    @Override
    public final void setMapViewModel(MapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;
        synchronized(this)   {
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(107);
        this.requestRebind();
    }
}
