/*
 * Binds the exploration sheet layout to an ExplorationViewModel and an expanded flag, and drives
 * two included item_big_stat bindings that show route length and discovery count. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits under the lock, recomputes just the values whose inputs changed, writes
 * them to the views and then flushes the included bindings. Bits 0x1, 0x2 and 0x10 come from the
 * discoveries, selectedIndex and selectedPath LiveData, 0x20 from setExpanded, 0x40 from
 * setViewModel and 0x80 from invalidateAll, so 0x80 makes every block run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel;

public final class ExplorationDetailBinding extends ExplorationSheetBinding {

    /**
     * Declares room for included layouts within the 20 binding slots; the static block registers
     * the two item_big_stat layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    public final ProgressBar loadingBar;
    public final View dividerView;
    public final TextView emptyText;

    static {
        // Both includes sit inside the view at slot 7 and land in slots 12 and 13, which the
        // constructor passes on as the route summary and discovery stat bindings.
        INCLUDES.setIncludes(7, new String[]{"item_big_stat", "item_big_stat"}, new int[]{12, 13},
                new int[]{R.layout.item_big_stat, R.layout.item_big_stat});
        VIEW_IDS = new SparseIntArray();
        // Views that have ids but no expressions take slots 14 to 19; slots 0 to 13 are tagged
        // views and includes.
        VIEW_IDS.put(R.id.content_holder, 14);
        VIEW_IDS.put(R.id.photos_title_txt, 15);
        VIEW_IDS.put(R.id.fragment_route_summary, 16);
        VIEW_IDS.put(R.id.discovery_title_txt, 17);
        VIEW_IDS.put(R.id.timeline_recycler, 18);
        VIEW_IDS.put(R.id.delete_exploration_btn, 19);
    }

    public ExplorationDetailBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 20, INCLUDES, VIEW_IDS));
    }

    private ExplorationDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Each cast relies on the slot layout set up above, so any edit to INCLUDES or VIEW_IDS
        // must keep these indexes in step.
        super(_bindingComponent, _root, (FrameLayout) bindings[8], (BigStatBinding) bindings[12], (TextView) bindings[2], (Button) bindings[19], (BigStatBinding) bindings[13], (RecyclerView) bindings[4], (CircleIndicator2) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[3], (MaterialButton) bindings[11], (RecyclerView) bindings[18], (TextView) bindings[1]);
        holderLayout.setTag(null);
        // Links the include to this binding, so a rebind the include requests is routed through
        // this binding.
        setContainedBinding(this.routeSummaryBinding);
        dateText.setTag(null);
        setContainedBinding(this.discoveryBinding);
        timelineRecycler.setTag(null);
        pageIndicator.setTag(null);
        photosContainer.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // These three views are bound only here, so they live in this class rather than in the
        // parent.
        loadingBar = (ProgressBar) bindings[10];
        loadingBar.setTag(null);
        dividerView = (View) bindings[5];
        dividerView.setTag(null);
        emptyText = (TextView) bindings[9];
        emptyText.setTag(null);
        planPointsText.setTag(null);
        expandButton.setTag(null);
        titleText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Sets the 0x80 bit so the first pass fills every view, including the constant unit
        // labels.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isExpanded = this.isExpanded;
        ExplorationViewModel viewModel = this.viewModel;
        // 0xa0 is the expanded bit 0x20 or the full-invalidate bit 0x80.
        long isExpandedFlags = dirtyFlags & 0xa0L;
        int holderVisibility = 0;
        int loadingVisibility;
        int emptyVisibility;
        if (isExpandedFlags != 0L) {
            boolean safeUnboxIsExpanded = ViewDataBinding.safeUnbox(isExpanded);
            if (isExpandedFlags != 0L) {
                if (safeUnboxIsExpanded) {
                    dirtyFlags |= 0x200L | 0x20000L;
                } else {
                    dirtyFlags |= 0x100L | 0x10000L;
                }
            }
            // The loading bar and the empty text are opposites: true shows the bar and hides the
            // text, while false or null (null unboxes to false) does the reverse.
            loadingVisibility = safeUnboxIsExpanded ? View.VISIBLE : View.GONE;
            emptyVisibility = safeUnboxIsExpanded ? View.GONE : View.VISIBLE;
        } else {
            emptyVisibility = 0;
            loadingVisibility = 0;
        }
        String viewModelSelectedPathTitleOrDefault = null;
        String stringValueOfDiscoveriesSize;
        int planPointsVisibility;
        String viewModelSelectedPathDateTxt;
        String planPointsString;
        String viewModelSelectedPathLengthInKm;
        int photosVisibility;
        // 0xd3 combines every input the three LiveData blocks below read: the view model bit, full
        // invalidate and the three LiveData bits.
        if ((dirtyFlags & 0xd3L) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData viewModelDiscoveries = viewModel != null ? viewModel.discoveries : null;
                // Observing under local field 0 makes a later discoveries change call
                // onFieldChange with localFieldId 0, which sets bit 0x1 and reruns this block; a
                // null view model drops the registration.
                updateLiveDataRegistration(0, viewModelDiscoveries);
                List discoveriesValue = viewModelDiscoveries != null ? (List) viewModelDiscoveries.getValue() : null;
                // A missing view model, LiveData or list counts as zero, so the stat shows "0"; a
                // list of 5 items shows "5".
                stringValueOfDiscoveriesSize = String.valueOf(discoveriesValue != null ? discoveriesValue.size() : 0);
            } else {
                stringValueOfDiscoveriesSize = null;
            }
            long selectedIndexFlags = dirtyFlags & 0xc2L;
            if (selectedIndexFlags != 0L) {
                LiveData viewModelSelectedIndex = viewModel != null ? viewModel.selectedIndex : null;
                updateLiveDataRegistration(1, viewModelSelectedIndex);
                Integer selectedIndex = viewModelSelectedIndex != null ? (Integer) viewModelSelectedIndex.getValue() : null;
                // The raw Integer, which may be null, is the format argument for plus_points.
                planPointsString = planPointsText.getResources().getString(R.string.plus_points, selectedIndex);
                // safeUnbox turns null into 0, so null or 0 hides the plan points text, while 3,
                // for example, shows it.
                boolean hasPoints = ViewDataBinding.safeUnbox(selectedIndex) > 0;
                if (selectedIndexFlags != 0L) {
                    dirtyFlags |= hasPoints ? 0x800L : 0x400L;
                }
                planPointsVisibility = hasPoints ? View.VISIBLE : View.GONE;
            } else {
                planPointsVisibility = 0;
                planPointsString = null;
            }
            long selectedPathFlags = dirtyFlags & 0xd0L;
            if (selectedPathFlags != 0L) {
                LiveData viewModelSelectedPath = viewModel != null ? viewModel.selectedPath : null;
                updateLiveDataRegistration(4, viewModelSelectedPath);
                Path selectedPath = viewModelSelectedPath != null ? (Path) viewModelSelectedPath.getValue() : null;
                boolean hasPhotos;
                // With no selected path, the title, date and length stay null and hasPhotos is
                // false.
                if (selectedPath != null) {
                    hasPhotos = selectedPath.getHasPhotos();
                    viewModelSelectedPathDateTxt = selectedPath.getDateTxt();
                    viewModelSelectedPathTitleOrDefault = selectedPath.getTitleOrDefault();
                    viewModelSelectedPathLengthInKm = selectedPath.getLengthInKm();
                } else {
                    hasPhotos = false;
                    viewModelSelectedPathLengthInKm = null;
                    viewModelSelectedPathDateTxt = null;
                }
                if (selectedPathFlags != 0L) {
                    if (hasPhotos) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // The holder and the photo views are mutually exclusive: a path with photos shows
                // the photo views and hides the holder, and every other case does the reverse.
                holderVisibility = hasPhotos ? View.GONE : View.VISIBLE;
                photosVisibility = hasPhotos ? View.VISIBLE : View.GONE;
            } else {
                photosVisibility = 0;
                viewModelSelectedPathLengthInKm = null;
                viewModelSelectedPathTitleOrDefault = null;
                viewModelSelectedPathDateTxt = null;
            }
        } else {
            photosVisibility = 0;
            planPointsVisibility = 0;
            viewModelSelectedPathLengthInKm = null;
            viewModelSelectedPathTitleOrDefault = null;
            stringValueOfDiscoveriesSize = null;
            planPointsString = null;
            viewModelSelectedPathDateTxt = null;
        }
        // Everything driven by the selected path, including the route summary value, is written
        // only when bit 0x10, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.holderLayout.setVisibility(holderVisibility);
            this.routeSummaryBinding.setValue(viewModelSelectedPathLengthInKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelSelectedPathDateTxt);
            this.timelineRecycler.setVisibility(photosVisibility);
            this.pageIndicator.setVisibility(photosVisibility);
            this.dividerView.setVisibility(photosVisibility);
            this.expandButton.setVisibility(photosVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSelectedPathTitleOrDefault);
        }
        // Unit labels are constant resources, so only a full invalidate writes them.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.routeSummaryBinding.setUnit(getRoot().getResources().getString(R.string.kilometers));
            this.discoveryBinding.setUnit(getRoot().getResources().getString(R.string.discoveries));
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.discoveryBinding.setValue(stringValueOfDiscoveriesSize);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
            this.emptyText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPointsText, planPointsString);
            this.planPointsText.setVisibility(planPointsVisibility);
        }
        // Runs after the values above are set, so the includes show this pass's length and count
        // instead of waiting for their own rebind.
        executeBindingsOn(this.routeSummaryBinding);
        executeBindingsOn(this.discoveryBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in either include also counts, since their views are part of this layout.
        if (this.routeSummaryBinding.hasPendingBindings()) return true;
        if (this.discoveryBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        // Invalidates the includes too, so a full refresh of this sheet also redraws the stat
        // views.
        this.routeSummaryBinding.invalidateAll();
        this.discoveryBinding.invalidateAll();
        this.requestRebind();
    }

    // Local fields: 0 discoveries, 1 selected index, 2 and 3 the included stat bindings, 4 selected path.
    @Override
    public final boolean onFieldChange(int localFieldId, Object _lifecycleOwnerRef, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports. Each local field maps
        // to one dirty bit, from 0x1 for field 0 up to 0x10 for field 4. Returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their LiveData observation follows this
        // sheet's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        routeSummaryBinding.setLifecycleOwner(lifecycleOwner);
        discoveryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setExpanded(Boolean isExpanded) {
        // Stores the value before setting bit 0x20, so the next executeBindings reads the new
        // value.
        this.isExpanded = isExpanded;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // 2 is the id that setVariable routes to setExpanded.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
    @Override
    public final void setViewModel(ExplorationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // 107 is the id that setVariable routes to setViewModel; the new model's LiveData are
        // registered on the next pass.
        this.notifyPropertyChanged(107);
        this.requestRebind();
    }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Generic entry point for callers that know only variable ids; it returns false for any
      // other id so the caller can tell the id was not handled.
      if (2 == variableId) {
         this.setExpanded((Boolean) variable);
      } else if (107 == variableId) {
         this.setViewModel((ExplorationViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
