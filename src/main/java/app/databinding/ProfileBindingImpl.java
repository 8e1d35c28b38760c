/*
 * Drives a profile screen from the three discovery lists of a ProfileViewModel: landmarks,
 * countries and cities. Each list is shown as a count in one of three included item_big_stat
 * sections. setViewModel marks the binding dirty. executeBindings then registers each LiveData
 * under local field 0, 2 or 4, so a later value change reaches onFieldChange and sets the matching
 * bit. Each bind reads the list sizes, shows a list's "more" button when it holds more than three
 * entries and hides a list when it is empty. An empty-state container replaces the stats when
 * neither countries nor cities exist. The sections are invalidated, given the lifecycle owner and
 * executed together with this binding.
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

import com.google.android.material.button.MaterialButton;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.common.custom.ExpandableGridView;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.profile.ProfileViewModel;

public final class ProfileBindingImpl extends ProfileContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 2, kept in this class rather than the base class. executeBindings shows or hides it
     * opposite to the empty-state container.
     */
    public final LinearLayout statsLayout;

    /**
     * Bits 0x1, 0x4 and 0x10 mark a new value in the landmark, country and city LiveData. Bits
     * 0x2, 0x8 and 0x20 mark a change reported by the third, second and first section. 0x200 marks
     * a new view model and 0x400 a full refresh, and higher bits record which branch a bind took.
     */
    public long dirtyFlags;

    static {
        // Sized for all 15 slots. The three item_big_stat includes sit inside the view at slot 3
        // and fill slots 11, 12 and 13 with their bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String[] layouts = new String[3];
        layouts[0] = "item_big_stat";
        layouts[1] = "item_big_stat";
        layouts[2] = "item_big_stat";

        int[] indexes = new int[3];
        indexes[0] = 11;
        indexes[1] = 12;
        indexes[2] = 13;

        int[] layoutIds = new int[3];
        layoutIds[0] = R.layout.item_big_stat;
        layoutIds[1] = R.layout.item_big_stat;
        layoutIds[2] = R.layout.item_big_stat;

        sIncludes.setIncludes(3, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // country_grid is found by id rather than by a binding tag and goes to slot 14.
        sViewsWithIds.put(R.id.country_grid, 14);
    }

    public ProfileBindingImpl(final DataBindingComponent bindings, final View root) {
        // mapBindings returns 15 entries: the views found by tag or id, plus the child bindings of
        // the three includes.
        this(bindings, root, mapBindings(bindings, root, 15, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(final DataBindingComponent bindings, final View root, final Object[] views) {
        super(bindings, root,
                (ExpandableRecyclerView) views[6],
                (TextView) views[4],
                (ExpandableGridView) views[14],
                (BigStatBinding) views[11],
                (LinearLayout) views[1],
                (BigStatBinding) views[13],
                (ExpandableRecyclerView) views[9],
                (TextView) views[8],
                (TextView) views[5],
                (MaterialButton) views[10],
                (MaterialButton) views[7],
                (BigStatBinding) views[12]);

        // -1 keeps every bit set until invalidateAll narrows it to 0x400 at the end of the
        // constructor.
        dirtyFlags = -1L;

        primaryRecycler.setTag(null);
        titleText.setTag(null);

        // Each section gets this binding as its container, so its rebind requests go through this
        // one. The null check skips a slot that mapBindings left empty.
        ViewDataBinding firstSectionBinding = firstSection;

        if (firstSectionBinding != null) {
            setContainedBinding(firstSectionBinding);
        }

        container.setTag(null);

        ViewDataBinding secondSectionBinding = secondSection;

        if (secondSectionBinding != null) {
            setContainedBinding(secondSectionBinding);
        }

        secondaryRecycler.setTag(null);
        nameText.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        statsLayout = (LinearLayout) views[2];
        statsLayout.setTag(null);
        ((LinearLayout) views[3]).setTag(null);
        bioText.setTag(null);
        editButton.setTag(null);
        shareButton.setTag(null);

        ViewDataBinding thirdSectionBinding = thirdSection;

        if (thirdSectionBinding != null) {
            setContainedBinding(thirdSectionBinding);
        }

        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // 0x400 lies in every mask the bind checks (0x601, 0x604, 0x610 and 0x614) and alone
            // gates the section labels, so everything is recomputed. The sections are invalidated
            // too, so they redraw their own views.
            dirtyFlags = 0x400L;
        }

        firstSection.invalidateAll();
        thirdSection.invalidateAll();
        secondSection.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any section also counts, because executeBindings runs the sections'
        // passes.
        if (firstSection.hasPendingBindings()) {
            return true;
        } else if (thirdSection.hasPendingBindings()) {
            return true;
        } else if (secondSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // Local fields 0, 2 and 4 are the LiveData lists registered in executeBindings; 1, 3 and 5
        // are treated as changes of the third, second and first section.
        switch(localFieldId) {

            case 0: {
                return onChangeViewModelLandmarkDiscoveries((LiveData<List<Discovery>>) object, fieldId);
            }

            case 1: {
                return onChangeThirdSection((BigStatBinding) object, fieldId);
            }

            case 2: {
                return onChangeViewModelCountryDiscoveries((LiveData<List<Discovery>>) object, fieldId);
            }

            case 3: {
                return onChangeSecondSection((BigStatBinding) object, fieldId);
            }

            case 4: {
                return onChangeViewModelCityDiscoveries((LiveData<List<Discovery>>) object, fieldId);
            }

            case 5: {
                return onChangeFirstSection((BigStatBinding) object, fieldId);
            }

            default:
            {
                return false;
            }
        }
    }

    // In the handlers below, field id 0 stands for a change of every property.
    private boolean onChangeViewModelLandmarkDiscoveries(final LiveData<List<Discovery>> discoveries, final int fieldId) {

        // Any other field id returns false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Only the bit is set here. A true return lets the caller of onFieldChange request the
            // rebind.
            dirtyFlags |= 0x1L;
        }

        return true;
    }

    private boolean onChangeThirdSection(final BigStatBinding binding, final int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 0x2L;
        }

        return true;
    }

    private boolean onChangeViewModelCountryDiscoveries(final LiveData<List<Discovery>> discoveries, final int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 0x4L;
        }

        return true;
    }

    private boolean onChangeSecondSection(final BigStatBinding binding, final int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 0x8L;
        }

        return true;
    }

    private boolean onChangeViewModelCityDiscoveries(final LiveData<List<Discovery>> discoveries, final int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 0x10L;
        }

        return true;
    }

    private boolean onChangeFirstSection(final BigStatBinding binding, final int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 0x20L;
        }

        return true;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The sections get the same owner as this binding, so any LiveData they observe follows
        // the same lifecycle.
        firstSection.setLifecycleOwner(owner);
        thirdSection.setLifecycleOwner(owner);
        secondSection.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 107 is accepted, the same id setViewModel notifies; any other id
        // returns false.
        if (107 == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final ProfileViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized(this) {
            // 0x200 lies in every list mask, so a new view model re-reads and re-registers all
            // three lists. With a null model, each registration is passed null and every count
            // reads 0.
            dirtyFlags |= 0x200L;
        }

        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Taking and clearing the bits in one locked step means a LiveData change during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final ProfileViewModel viewModel = this.mViewModel;

        // Starts true, so in the country-empty pass below a city list with no value counts as
        // empty.
        boolean cityListEmpty = true;
        List<Discovery> viewModelCityDiscoveriesGetValue = null;
        LiveData<List<Discovery>> viewModelCityDiscoveries = null;
        int landmarksEmptyVisibility;
        boolean countriesEmpty;
        String countryCountText;
        int citiesEmptyVisibility;
        int citiesMoreVisibility;
        int landmarksMoreVisibility;
        int countriesEmptyVisibility;
        boolean citiesEmpty;
        int citySize;
        String landmarkCountText;
        String cityCountText;

        // 0x615 is the union of the three list masks. When none of them is dirty, every derived
        // value takes its default, and the setters below skip those values because their masks are
        // clear as well.
        if ((dirtyFlags & 0x615L) != 0L) {

            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData<List<Discovery>> viewModelLandmarkDiscoveries = null;

                if (viewModel != null) {
                    viewModelLandmarkDiscoveries = viewModel.landmarkDiscoveries;
                }

                // Registers the landmark LiveData under field 0 so that its later updates set bit
                // 0x1. Passing null drops any earlier registration.
                updateLiveDataRegistration(0, viewModelLandmarkDiscoveries);

                List<Discovery> viewModelLandmarkDiscoveriesGetValue = null;

                if (viewModelLandmarkDiscoveries != null) {
                    viewModelLandmarkDiscoveriesGetValue = viewModelLandmarkDiscoveries.getValue();
                }

                int landmarkSize = 0;

                if (viewModelLandmarkDiscoveriesGetValue != null) {
                    landmarkSize = viewModelLandmarkDiscoveriesGetValue.size();
                }

                // More than three landmarks reveals editButton. For example, 5 entries give the
                // count "5", editButton VISIBLE (0) and the list shown, while 0 entries give "0"
                // and hide secondaryRecycler and nameText (8).
                boolean moreLandmarks = landmarkSize > 3;
                landmarkCountText = Integer.toString(landmarkSize);
                boolean landmarksEmpty = landmarkSize == 0;

                if ((dirtyFlags & 0x601L) != 0L) {
                    dirtyFlags = moreLandmarks
                            ? (dirtyFlags | 0x400000L) : (dirtyFlags | 0x200000L);
                }

                if ((dirtyFlags & 0x601L) != 0L) {
                    dirtyFlags = landmarksEmpty
                            ? (dirtyFlags | 0x4000000L) : (dirtyFlags | 0x2000000L);
                }

                landmarksMoreVisibility = moreLandmarks ? 0 : 8;
                landmarksEmptyVisibility = landmarksEmpty ? 8 : 0;
            } else {
                landmarksMoreVisibility = 0;
                landmarksEmptyVisibility = 0;
                landmarkCountText = null;
            }

            // Country size is computed whenever countries or cities are dirty (0x614), because the
            // combined empty state below needs it even when only the city list changed.
            if ((dirtyFlags & 0x614L) != 0L) {
                LiveData<List<Discovery>> viewModelCountryDiscoveries = null;

                if (viewModel != null) {
                    viewModelCountryDiscoveries = viewModel.countryDiscoveries;
                }

                updateLiveDataRegistration(2, viewModelCountryDiscoveries);

                List<Discovery> viewModelCountryDiscoveriesGetValue = null;

                if (viewModelCountryDiscoveries != null) {
                    viewModelCountryDiscoveriesGetValue = viewModelCountryDiscoveries.getValue();
                }

                int countrySize = 0;

                if (viewModelCountryDiscoveriesGetValue != null) {
                    countrySize = viewModelCountryDiscoveriesGetValue.size();
                }

                countriesEmpty = countrySize == 0;

                if ((dirtyFlags & 0x614L) != 0L) {

                    if (countriesEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                if ((dirtyFlags & 0x604L) != 0L) {
                    dirtyFlags = countriesEmpty
                            ? (dirtyFlags | 0x40000L) : (dirtyFlags | 0x20000L);
                }

                // When only the cities changed, these two values keep their defaults, and they are
                // never applied because the 0x604 setters are skipped.
                boolean countryBindingsDirty = (dirtyFlags & 0x604L) != 0L;

                countriesEmptyVisibility = countryBindingsDirty && countriesEmpty ? 8 : 0;
                countryCountText = countryBindingsDirty ? Integer.toString(countrySize) : null;
            } else {
                countryCountText = null;
                countriesEmpty = false;
                countriesEmptyVisibility = 0;
            }

            // City values are computed only when the city list itself is dirty. Otherwise they
            // keep their defaults, and the 0x4000 pass below supplies city emptiness.
            if ((dirtyFlags & 0x610L) != 0L) {

                if (viewModel != null) {
                    viewModelCityDiscoveries = viewModel.cityDiscoveries;
                }

                updateLiveDataRegistration(4, viewModelCityDiscoveries);

                if (viewModelCityDiscoveries != null) {
                    viewModelCityDiscoveriesGetValue = viewModelCityDiscoveries.getValue();
                }

                if (viewModelCityDiscoveriesGetValue != null) {
                    citySize = viewModelCityDiscoveriesGetValue.size();
                } else {
                    citySize = 0;
                }

                cityCountText = Integer.toString(citySize);
                citiesEmpty = citySize == 0;
                // The same over-three rule as for landmarks; it drives shareButton.
                boolean moreCities = citySize > 3;

                if ((dirtyFlags & 0x610L) != 0L) {

                    if (citiesEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x610L) != 0L) {
                    dirtyFlags = moreCities
                            ? (dirtyFlags | 0x1000000L) : (dirtyFlags | 0x800000L);
                }

                citiesEmptyVisibility = citiesEmpty ? 8 : 0;
                citiesMoreVisibility = moreCities ? 0 : 8;
            } else {
                cityCountText = null;
                citiesEmptyVisibility = 0;
                citiesMoreVisibility = 0;
                citySize = 0;
                citiesEmpty = false;
                viewModelCityDiscoveriesGetValue = null;
            }
        } else {
            countryCountText = null;
            cityCountText = null;
            landmarkCountText = null;
            viewModelCityDiscoveriesGetValue = null;
            countriesEmptyVisibility = 0;
            landmarksEmptyVisibility = 0;
            citiesEmptyVisibility = 0;
            countriesEmpty = false;
            citiesMoreVisibility = 0;
            citySize = 0;
            citiesEmpty = false;
            landmarksMoreVisibility = 0;
        }

        // 0x4000 is set above whenever the country list is empty in this pass. The city list is
        // read again because, when only the countries changed, the city branch did not run and
        // citiesEmpty still holds false. For example, no countries and 2 cities give cityListEmpty
        // false, so the stats stay shown.
        if ((dirtyFlags & 0x4000L) != 0L) {

            if (viewModel != null) {
                viewModelCityDiscoveries = viewModel.cityDiscoveries;
            }

            // Registers the city list under field 4 again, so it stays observed even though the
            // city branch was skipped.
            updateLiveDataRegistration(4, viewModelCityDiscoveries);

            if (viewModelCityDiscoveries != null) {
                viewModelCityDiscoveriesGetValue = viewModelCityDiscoveries.getValue();
            }

            // When the value is null, the fallback citySize is 0 if the city branch was skipped,
            // so the list counts as empty.
            if ((viewModelCityDiscoveriesGetValue != null ? viewModelCityDiscoveriesGetValue.size() : citySize) != 0) {
                cityListEmpty = false;
            }

            if ((dirtyFlags & 0x610L) != 0L) {
                dirtyFlags = cityListEmpty
                        ? (dirtyFlags | 0x10000L) : (dirtyFlags | 0x8000L);
            }

            citiesEmpty = cityListEmpty;
        }

        int emptyStateVisibility;
        int statsVisibility;

        if ((dirtyFlags & 0x614L) != 0L) {

            // the empty state shows only when neither countries nor cities were discovered
            if (!countriesEmpty) {
                citiesEmpty = false;
            }

            if ((dirtyFlags & 0x614L) != 0L) {
                dirtyFlags = citiesEmpty
                        ? (dirtyFlags | 0x1000L | 0x100000L) : (dirtyFlags | 0x800L | 0x80000L);
            }

            // Worked case: 0 countries and 0 cities keep citiesEmpty true, giving container
            // VISIBLE (0) and statsLayout GONE (8). Any country or city flips both.
            emptyStateVisibility = citiesEmpty ? 0 : 8;
            statsVisibility = citiesEmpty ? 8 : 0;
        } else {
            emptyStateVisibility = 0;
            statsVisibility = 0;
        }

        if ((dirtyFlags & 0x610L) != 0L) {
            // An empty city list hides primaryRecycler and bioText, shareButton appears only above
            // three cities, and the city count becomes the third section's unit.
            this.primaryRecycler.setVisibility(citiesEmptyVisibility);
            bioText.setVisibility(citiesEmptyVisibility);
            shareButton.setVisibility(citiesMoreVisibility);
            thirdSection.setUnit(cityCountText);
        }

        if ((dirtyFlags & 0x604L) != 0L) {
            // An empty country list hides titleText, and the country count becomes the first
            // section's unit.
            titleText.setVisibility(countriesEmptyVisibility);
            firstSection.setUnit(countryCountText);
        }

        if ((dirtyFlags & 0x400L) != 0L) {
            // Only a full refresh sets the section labels from string resources, so the labels are
            // not reread on list changes. setValue receives the label and setUnit the count.
            firstSection.setValue(getRoot().getResources().getString(R.string.countries));
            secondSection.setValue(getRoot().getResources().getString(R.string.landmarks));
            thirdSection.setValue(getRoot().getResources().getString(R.string.cities));
        }

        if ((dirtyFlags & 0x614L) != 0L) {
            container.setVisibility(emptyStateVisibility);
            statsLayout.setVisibility(statsVisibility);
        }

        if ((dirtyFlags & 0x601L) != 0L) {
            secondSection.setUnit(landmarkCountText);
            secondaryRecycler.setVisibility(landmarksEmptyVisibility);
            nameText.setVisibility(landmarksEmptyVisibility);
            editButton.setVisibility(landmarksMoreVisibility);
        }

        // The sections run their passes last, after the setUnit and setValue calls above, so their
        // views take the new values in this same pass.
        executeBindingsOn(firstSection);
        executeBindingsOn(thirdSection);
        executeBindingsOn(secondSection);
    }
}
