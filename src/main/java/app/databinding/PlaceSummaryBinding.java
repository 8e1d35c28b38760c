/*
 * Binds a place summary panel to a selected city, a country and a MapViewModel. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind, and a change in the view model's
 * mapSelection LiveData sets bit 1 through onFieldChange. executeBindings turns those bits into
 * three results: a landmarks section shown only when the selection has landmarks, a place section
 * that passes the city (or else the country) to the included list item, and a "City" or "Country"
 * label. The included list_item_place binding is invalidated, checked, executed and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.location.utils.PlaceItem;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.city.City;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class PlaceSummaryBinding extends CityMapBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final PlaceListItemBinding mboundView5;

    static {
        // The layout included in the view at slot 4 is bound as a PlaceListItemBinding in slot 5,
        // and 11 is the total slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, new String[]{"list_item_place"}, new int[]{5}, new int[]{R.layout.list_item_place});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_title, 6);
        sViewsWithIds.put(R.id.selected_location, 7);
        sViewsWithIds.put(R.id.nearby_title, 8);
        sViewsWithIds.put(R.id.nearby_recycler, 9);
        sViewsWithIds.put(R.id.view_all_btn, 10);
    }

    public PlaceSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private PlaceSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[9], (FrameLayout) bindings[4], (TextView) bindings[7], (MaterialButton) bindings[10]);
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (PlaceListItemBinding) bindings[5];
        PlaceListItemBinding placeListItemBinding = this.mboundView5;
        if (placeListItemBinding != null) {
            setContainedBinding(placeListItemBinding);
        }
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlaceItem placeItem = this.mCity;
        Country country = this.mCountry;
        MapViewModel mapViewModel = this.mMapViewModel;
        // Bits: 1 mapSelection changed, 2 city set, 4 country set, 8 view model set, 16 full
        // invalidate. Mask 22 (2, 4, 16) drives the place section, 18 (2, 16) the label, and 25
        // (1, 8, 16) the landmarks section.
        long placeDirty = dirtyFlags & 22;
        int visibility2 = 0;
        boolean isCity;
        String str;
        if (placeDirty != 0) {
            // Whether mCity is non-null decides the rest: with a city, the section is visible, the
            // label reads "City" and the city is the item shown.
            if (placeItem != null) {
                isCity = true;
            } else {
                isCity = false;
            }
            if (placeDirty != 0) {
                long extraFlag;
                if (isCity) {
                    dirtyFlags |= 1024;
                    extraFlag = 16384;
                } else {
                    dirtyFlags |= 512;
                    extraFlag = 8192;
                }
                dirtyFlags |= extraFlag;
            }
            // The label is recomputed only when the city changes or on a full invalidate.
            // setCountry alone sets flag 4, and 4 & 18 is 0, so str stays null and the label keeps
            // its previous text.
            if ((dirtyFlags & 18) != 0) {
                if (isCity) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 18) != 0) {
                if (isCity) {
                    str = "City";
                } else {
                    str = "Country";
                }
            } else {
                str = null;
            }
        } else {
            isCity = false;
            str = null;
        }
        long selectionDirty = dirtyFlags & 25;
        int visibility;
        if (selectionDirty != 0) {
            LiveData liveData;
            if (mapViewModel != null) {
                liveData = mapViewModel.mapSelection;
            } else {
                liveData = null;
            }
            // Points observer slot 0 at the view model's mapSelection, so a new selection value
            // calls onFieldChange and sets bit 1.
            updateLiveDataRegistration(0, liveData);
            MapSelection mapSelection = liveData != null ? (MapSelection) liveData.getValue() : null;
            boolean hasLandmarks = false;
            // With no view model, no LiveData or no current selection, hasLandmarks stays false
            // and the section is GONE (8).
            if (mapSelection != null) {
                hasLandmarks = mapSelection.getHasLandmarks();
            }
            if (selectionDirty != 0) {
                if (hasLandmarks) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (!hasLandmarks) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
        }
        // Without a city the section shows only when a country is set
        boolean hasPlace = (dirtyFlags & 8704) != 0 && (dirtyFlags & 512) != 0 && country != null;
        long placeDirty2 = dirtyFlags & 22;
        if (placeDirty2 != 0) {
            if (isCity) {
                hasPlace = true;
            }
            // Assigning country here compiles because Country is a PlaceItem. Example: city null
            // and country set gives flags 512 and 8192, so hasPlace is true and the section shows
            // the country; with neither set, hasPlace is false and the section is GONE.
            if (!isCity) {
                placeItem = country;
            }
            if (placeDirty2 != 0) {
                if (hasPlace) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (!hasPlace) {
                visibility2 = 8;
            }
        } else {
            placeItem = null;
        }
        if ((dirtyFlags & 25) != 0) {
            this.mboundView1.setVisibility(visibility);
        }
        if ((dirtyFlags & 22) != 0) {
            this.mboundView2.setVisibility(visibility2);
            // The included item shows whichever place was chosen above, with the city taking
            // priority when both are set.
            this.mboundView5.setItem(placeItem);
        }
        if ((dirtyFlags & 18) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, str);
        }
        if ((dirtyFlags & 16) != 0) {
            // Bit 16 is set only by invalidateAll, so the item's selected state is reset to false
            // on a full rebind and not on ordinary updates.
            this.mboundView5.setSelected(Boolean.valueOf(false));
        }
        // Runs the included binding's pending work in this same pass instead of leaving it to its
        // own scheduling.
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // Invalidates the included item too, so both rebuild everything on the next pass.
        this.mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMapViewModelMapSelection((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMapViewModelMapSelection(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included item's LiveData bindings observe with the same
        // lifecycle.
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCity(City city) {
        this.mCity = city;
        synchronized (this) {
            // Bit 2 is in masks 22 and 18, so a new city updates the section, the item and the
            // label.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setCountry(Country country) {
        this.mCountry = country;
        synchronized (this) {
            // Bit 4 is only in mask 22: a new country updates the section and the item but not the
            // label.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setMapViewModel(MapViewModel mapViewModel) {
        this.mMapViewModel = mapViewModel;
        synchronized (this) {
            // Bit 8 is in mask 25, so the landmarks section registers on the new model's
            // mapSelection.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
