/*
 * Keeps a search screen in step with a SearchViewModel and a query string. setQuery, setViewModel
 * and the LiveData callbacks routed through onFieldChange only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits, rereads only the LiveData they reach, moves
 * each observer registration to the current instance, and writes checked states, visibilities and
 * the search hint. Five inverse listeners carry data the other way, copying each chip's checked
 * state into a loading LiveData of the view model. The constructor must assign every view field
 * before its closing invalidateAll, whose single bit forces the first full pass and the listener
 * setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.search.SearchViewModel;

/**
 * Most views here depend on several LiveData at once. A change to one field can therefore require
 * reading others, and executeBindings tracks those needs with extra branch bits that live only for
 * the length of one call.
 */
public final class SearchBindingImpl extends SearchBinding {

    /**
     * Maps the views reached only by id to their slots 17 to 30 in the array from mapBindings.
     * executeBindings never updates them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by all instances. mapBindings reads it to
        // place each id-only view in its slot, so a slot number here must not collide with a
        // tagged slot from 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.sort_by_chips, 19);
        sViewsWithIds.put(R.id.no_internet_txt, 20);
        sViewsWithIds.put(R.id.discoveries_title_txt, 21);
        sViewsWithIds.put(R.id.discoveries_recycler, 22);
        sViewsWithIds.put(R.id.events_recycler, 23);
        sViewsWithIds.put(R.id.events_view_all_btn, 24);
        sViewsWithIds.put(R.id.things_to_do_recycler, 25);
        sViewsWithIds.put(R.id.things_to_do_view_all_btn, 26);
        sViewsWithIds.put(R.id.flights_recycler, 27);
        sViewsWithIds.put(R.id.flights_view_all_btn, 28);
        sViewsWithIds.put(R.id.recent_title_txt, 29);
        sViewsWithIds.put(R.id.recents_recycler, 30);
    }

    // Two-way binding: pushes each chip's checked state back into the view model.
    public InverseBindingListener primaryChipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The chip is read when the callback runs, so the value pushed is the chip's state
            // after the change, not the one the last pass wrote.
            boolean checked = SearchBindingImpl.this.thingsToDoChip.isChecked();
            SearchViewModel viewModel = SearchBindingImpl.this.viewModel;
            // Does nothing while no view model or no field is set, so a chip toggled before
            // setViewModel changes no state.
            if (viewModel != null) {
                // Each listener feeds one loading LiveData. thingsToDoChip writes
                // thingsToDoLoading here, and below flightsChip, recommendedChip, countryChip and
                // eventsChip write flightLoading, recommendedLoading, countryLoading and
                // eventLoading in that order.
                androidx.lifecycle.MutableLiveData<Boolean> thingsToDoLoading = viewModel.getThingsToDoLoading();
                if (thingsToDoLoading != null) {
                    // setValue has to run on the main thread, which holds for a checked-change
                    // callback. The new value comes back through onFieldChange, and the next pass
                    // writes it to the chip again. CompoundButtonBindingAdapter.setChecked skips a
                    // value equal to the chip's state, so the round trip does not fire this
                    // listener a second time.
                    thingsToDoLoading.setValue(checked);
                }
            }
        }
    };
    /**
     * Same shape as primaryChipListener, but reading flightsChip and writing flightLoading.
     * Without a view model, or while getFlightLoading returns null, the toggle changes the chip
     * but no state.
     */
    public InverseBindingListener secondChipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = SearchBindingImpl.this.flightsChip.isChecked();
            SearchViewModel viewModel = SearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> flightLoading = viewModel.getFlightLoading();
                if (flightLoading != null) {
                    flightLoading.setValue(checked);
                }
            }
        }
    };
    /**
     * recommendedChip to recommendedLoading, with the same null guards as the listeners above.
     */
    public InverseBindingListener thirdChipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = SearchBindingImpl.this.recommendedChip.isChecked();
            SearchViewModel viewModel = SearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> recommendedLoading = viewModel.getRecommendedLoading();
                if (recommendedLoading != null) {
                    recommendedLoading.setValue(checked);
                }
            }
        }
    };
    /**
     * countryChip to countryLoading, with the same null guards as the listeners above.
     */
    public InverseBindingListener fourthChipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = SearchBindingImpl.this.countryChip.isChecked();
            SearchViewModel viewModel = SearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> countryLoading = viewModel.getCountryLoading();
                if (countryLoading != null) {
                    countryLoading.setValue(checked);
                }
            }
        }
    };
    /**
     * eventsChip to eventLoading, with the same null guards as the listeners above.
     */
    public InverseBindingListener fifthChipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = SearchBindingImpl.this.eventsChip.isChecked();
            SearchViewModel viewModel = SearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> eventLoading = viewModel.getEventLoading();
                if (eventLoading != null) {
                    eventLoading.setValue(checked);
                }
            }
        }
    };

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x4000.
     */
    public long mDirtyFlags = -1L;
    /**
     * A second mask that shares the lock with mDirtyFlags. invalidateAll and each pass reset the
     * stored value to 0. Inside executeBindings its local copy holds only branch bits 0x1 to 0x10,
     * and hasPendingBindings still checks it.
     */
    public long mDirtyFlags1 = -1L;
    /**
     * These tagged views are not passed to the base constructor, so this class holds them itself.
     * Each one is changed only through setVisibility in executeBindings.
     */
    public final TextView emptyStateTxt;
    public final LinearLayout discoveriesContainer;
    public final LinearLayout eventsContainer;
    public final LinearLayout recentsContainer;
    public final LinearLayout flightsContainer;
    public final LinearLayout emptyContainer;
    public final ProgressBar discoveriesProgress;
    public final LinearLayout noInputContainer;
    public final ProgressBar recentsProgress;

    /**
     * Entry point for inflation. The array from mapBindings is handed to the private constructor,
     * which does all the casting.
     */
    public SearchBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 31 slots: 0 to 16 for the tagged views and 17 to 30 for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that slot in the layout, or construction fails with
     * ClassCastException. The arguments follow the base constructor's parameter order, not slot
     * order. That is why slot 3 comes first and slot 22 second.
     */
    private SearchBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (Chip) bindings[3], (RecyclerView) bindings[22], (Chip) bindings[4],
                (RecyclerView) bindings[23], (MaterialButton) bindings[24], (Chip) bindings[6],
                (RecyclerView) bindings[27], (MaterialButton) bindings[28], (TextView) bindings[20],
                (Chip) bindings[2], (TextView) bindings[29], (RecyclerView) bindings[30],
                (TextInputEditText) bindings[1], (RecyclerView) bindings[10], (Chip) bindings[5],
                (RecyclerView) bindings[25], (MaterialButton) bindings[26], (MaterialToolbar) bindings[18]);

        // mapBindings has already used these tags to fill the array, so they are cleared and no
        // binding tags stay on the views.
        thingsToDoChip.setTag(null);
        flightsChip.setTag(null);
        recommendedChip.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Slots 7 to 16 hold tagged views that this class keeps in its own final fields. Each is
        // assigned before invalidateAll, because a pass reads all of them.
        emptyStateTxt = (TextView) bindings[11];
        emptyStateTxt.setTag(null);

        discoveriesContainer = (LinearLayout) bindings[12];
        discoveriesContainer.setTag(null);

        eventsContainer = (LinearLayout) bindings[13];
        eventsContainer.setTag(null);

        recentsContainer = (LinearLayout) bindings[14];
        recentsContainer.setTag(null);

        flightsContainer = (LinearLayout) bindings[15];
        flightsContainer.setTag(null);

        emptyContainer = (LinearLayout) bindings[16];
        emptyContainer.setTag(null);

        discoveriesProgress = (ProgressBar) bindings[7];
        discoveriesProgress.setTag(null);

        noInputContainer = (LinearLayout) bindings[8];
        noInputContainer.setTag(null);

        recentsProgress = (ProgressBar) bindings[9];
        recentsProgress.setTag(null);

        countryChip.setTag(null);
        searchEditText.setTag(null);
        placesRecycler.setTag(null);
        eventsChip.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Must stay last so every final field above is assigned before any pass can touch it.
        // requestRebind inside it queues the first pass, which does not run here.
        invalidateAll();
    }

    /**
     * Public, so calling it again later redoes every view, rereads every LiveData and reattaches
     * the chip listeners, just like the first pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask that updates a view includes 0x4000, so this single bit redoes all views
            // and attaches the chip listeners in one pass.
            mDirtyFlags = 16384L;
            // Clears the -1 left by the field initializer, so that hasPendingBindings can report
            // false once the first pass has run.
            mDirtyFlags1 = 0L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while either mask has any bit set.
            if (mDirtyFlags != 0 || mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setQuery(final String Query) {
        // Stored before the bit is set. executeBindings copies the field at the start of its pass,
        // so when several calls come before one pass, the last call wins.
        this.query = Query;
        synchronized (this) {
            // 0x1000 is tested only by the search hint update, so a query change touches nothing
            // else.
            mDirtyFlags |= 0x1000L;
        }
        // 35 is the id that setVariable maps back to setQuery. The base class passes it to any
        // property-changed callbacks registered on this binding.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setViewModel(final SearchViewModel ViewModel) {
        // The old view model is not compared with the new one, so setting the same instance again
        // still forces a full reread of its LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2000 is part of every view-model mask. A new view model therefore rereads every
            // LiveData and moves each registration to the new instances.
            mDirtyFlags |= 0x2000L;
        }
        // 107 is the id that setVariable maps back to setViewModel.
        notifyPropertyChanged(107);
        requestRebind();
    }

    /**
     * Generic entry point keyed by variable id. It returns true only for 35 and 107 and ignores
     * any other id. A value of the wrong type for a known id fails with ClassCastException, while
     * null passes through to the setter.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 35) {
            setQuery((String) variable);
        } else if (variableId == 107) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Local field ids are the slot numbers that executeBindings passes to
     * updateLiveDataRegistration, 0 to 11, so each case must stay in step with its slot. Returning
     * true makes the base class request a rebind. An unknown slot returns false and the change is
     * dropped.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountryLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelFlightLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelAllLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3:
                return onChangeViewModelRecommendedResultsLiveData((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelCountryResultsLiveData((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelEventLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelEventResultsLiveData((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelFlightResultsLiveData((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelRecommendedLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelSearchState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelThingsToDoLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelThingsToDoResultsLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 reports a new value for the LiveData as a whole, and any other id is ignored.
     * The handler only records bit 0x1. The next pass rereads countryLoading for countryChip's
     * checked state and for noInputContainer.
     */
    private boolean onChangeViewModelCountryLoading(androidx.lifecycle.MutableLiveData ViewModelCountryLoading, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 feeds flightsChip's checked state and eventsContainer.
     */
    private boolean onChangeViewModelFlightLoading(androidx.lifecycle.MutableLiveData ViewModelFlightLoading, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * allLoading is a MediatorLiveData but is observed like the others. Bit 0x4 feeds all four
     * containers and noInputContainer.
     */
    private boolean onChangeViewModelAllLoading(androidx.lifecycle.MediatorLiveData ViewModelAllLoading, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 feeds countryChip, placesRecycler and both progress bars, and it also makes the pass
     * reread searchState.
     */
    private boolean onChangeViewModelRecommendedResultsLiveData(final LiveData ViewModelRecommendedResultsLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 feeds thingsToDoChip's visibility and discoveriesContainer.
     */
    private boolean onChangeViewModelCountryResultsLiveData(final LiveData ViewModelCountryResultsLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 feeds eventsChip's checked state and recentsContainer.
     */
    private boolean onChangeViewModelEventLoading(androidx.lifecycle.MutableLiveData ViewModelEventLoading, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 feeds flightsChip's visibility and eventsContainer.
     */
    private boolean onChangeViewModelEventResultsLiveData(final LiveData ViewModelEventResultsLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80 feeds recommendedChip's visibility and flightsContainer.
     */
    private boolean onChangeViewModelFlightResultsLiveData(final LiveData ViewModelFlightResultsLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x100 feeds recommendedChip's checked state and flightsContainer.
     */
    private boolean onChangeViewModelRecommendedLoading(androidx.lifecycle.MutableLiveData ViewModelRecommendedLoading,
            final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 0x200 feeds emptyStateTxt, emptyContainer, noInputContainer and both progress bars.
     */
    private boolean onChangeViewModelSearchState(androidx.lifecycle.MutableLiveData ViewModelSearchState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Bit 0x400 feeds thingsToDoChip's checked state and discoveriesContainer.
     */
    private boolean onChangeViewModelThingsToDoLoading(androidx.lifecycle.MutableLiveData ViewModelThingsToDoLoading, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 0x800 feeds eventsChip's visibility and recentsContainer.
     */
    private boolean onChangeViewModelThingsToDoResultsLiveData(final LiveData ViewModelThingsToDoResultsLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Reads only what the dirty bits reach. On a partial pass, many locals therefore keep a
     * default that no view write below uses, because each write is guarded by the same mask as the
     * value it writes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Both masks are taken and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits for the next pass instead of being cleared by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags1 = this.mDirtyFlags1;
            this.mDirtyFlags1 = 0L;
        }
        // Both variables are copied once. A setter that runs during this pass changes the field
        // but not these locals, and the bit it sets schedules the next pass.
        final String query = this.query;
        final SearchViewModel viewModel = this.viewModel;
        // These two start as null because later steps read them on paths where no block assigned
        // them. thingsToDoResults is read when its LiveData is null, and viewModelAllLoading in
        // the second pass when there is no view model.
        List thingsToDoResults = null;
        androidx.lifecycle.MediatorLiveData<Boolean> viewModelAllLoading = null;
        Boolean flightLoadingValue;
        Boolean allLoadingValue;
        List countryResults;
        int countryResultsSize;
        Boolean eventLoadingValue;
        List eventResults;
        List flightResults;
        Boolean recommendedLoadingValue;
        Boolean thingsToDoLoadingValue;
        Boolean countryLoadingValue;
        boolean hasThingsToDoResults;
        int flightsChipVisibility;
        boolean hasCountryResults;
        int thingsToDoResultsSize;
        int thingsToDoChipVisibility;
        boolean allLoading;
        boolean isNoInput;
        int emptyStateTxtVisibility;
        boolean isLoading;
        boolean hasFlightResults;
        int flightResultsSize;
        int recommendedChipVisibility;
        boolean hasEventResults;
        int eventResultsSize;
        boolean hasRecommendedResults;
        int recommendedResultsSize;
        int eventsChipVisibility;
        int countryChipVisibility;
        boolean countryLoading;
        boolean flightLoading;
        boolean eventLoading;
        boolean recommendedLoading;
        boolean thingsToDoLoading;
        LiveData viewModelCountryLoading;
        LiveData viewModelFlightLoading;
        LiveData viewModelEventLoading;
        LiveData viewModelRecommendedLoading;
        LiveData viewModelThingsToDoLoading;
        LiveData viewModelCountryResults;
        LiveData viewModelEventResults;
        LiveData viewModelFlightResults;
        LiveData viewModelThingsToDoResults;
        // Bits 0x1 to 0x800 match the twelve observed LiveData slots, with the same numbers as the
        // onFieldChange cases. 0x1000 is query, 0x2000 the view model and 0x4000 a full
        // invalidation. 0x6fff covers all of them but query, so a change of query alone skips
        // every view-model read.
        if ((dirtyFlags & 0x6fffL) != 0L) {
            // In the first pass countryLoading is read only for countryChip's checked state.
            // noInputContainer's need for it is met later under bit 0x8000.
            if ((dirtyFlags & 0x6001L) != 0L) {
                if (viewModel != null) {
                    viewModelCountryLoading = viewModel.getCountryLoading();
                } else {
                    viewModelCountryLoading = null;
                }
                // The slot number must match the onFieldChange case for this field. A different
                // LiveData replaces the earlier one in the slot, and null drops the registration.
                updateLiveDataRegistration(0, viewModelCountryLoading);
                if (viewModelCountryLoading != null) {
                    countryLoadingValue = (Boolean) viewModelCountryLoading.getValue();
                } else {
                    countryLoadingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData reads as not
                // loading.
                countryLoading = ViewDataBinding.safeUnbox(countryLoadingValue);
            } else {
                countryLoading = false;
                viewModelCountryLoading = null;
                countryLoadingValue = null;
            }
            // flightLoading is read here for flightsChip's checked state. eventsContainer's need
            // for it is met later under bit 0x2000000000 when allLoading is false.
            if ((dirtyFlags & 0x6002L) != 0L) {
                if (viewModel != null) {
                    viewModelFlightLoading = viewModel.getFlightLoading();
                } else {
                    viewModelFlightLoading = null;
                }
                updateLiveDataRegistration(1, viewModelFlightLoading);
                if (viewModelFlightLoading != null) {
                    flightLoadingValue = (Boolean) viewModelFlightLoading.getValue();
                } else {
                    flightLoadingValue = null;
                }
                flightLoading = ViewDataBinding.safeUnbox(flightLoadingValue);
            } else {
                viewModelFlightLoading = null;
                flightLoadingValue = null;
                flightLoading = false;
            }
            // Mask 0x6df6 leaves out countryLoading 0x1, recommended results 0x8 and searchState
            // 0x200. Recommended results feed no view that uses allLoading. noInputContainer,
            // which uses the other two, gets allLoading in the second pass.
            if ((dirtyFlags & 0x6df6L) != 0L) {
                if (viewModel != null) {
                    viewModelAllLoading = viewModel.getAllLoading();
                } else {
                    viewModelAllLoading = null;
                }
                updateLiveDataRegistration(2, viewModelAllLoading);
                if (viewModelAllLoading != null) {
                    allLoadingValue = viewModelAllLoading.getValue();
                } else {
                    allLoadingValue = null;
                }
                allLoading = ViewDataBinding.safeUnbox(allLoadingValue);
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    if (allLoading) {
                        // Bits above 0x4000 exist only in this local copy and are never stored
                        // back into mDirtyFlags. Each records which way a condition went, so later
                        // steps know which values they still have to read.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Each of these four checks matches one container's mask. It records whether
                // allLoading settles the container's loading condition alone (true) or whether the
                // container's own loading flag must be read later (false). Example: a change to
                // flight results alone (0x80) with allLoading false raises 0x2000000, and that bit
                // later forces a read of recommendedLoading.
                if ((dirtyFlags & 0x6184L) != 0L) {
                    if (allLoading) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x6046L) != 0L) {
                    if (allLoading) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x6414L) != 0L) {
                    if (allLoading) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x6824L) != 0L) {
                    if (allLoading) {
                        dirtyFlags1 |= 0x10L;
                    } else {
                        dirtyFlags1 |= 0x8L;
                    }
                }
            } else {
                viewModelAllLoading = null;
                allLoadingValue = null;
                allLoading = false;
            }
            // Mask 0x6208 includes searchState, because the two progress bars need the result
            // count even when only the state changed.
            if ((dirtyFlags & 0x6208L) != 0L) {
                LiveData viewModelRecommendedResults;
                if (viewModel != null) {
                    viewModelRecommendedResults = viewModel.getRecommendedResultsLiveData();
                } else {
                    viewModelRecommendedResults = null;
                }
                updateLiveDataRegistration(3, viewModelRecommendedResults);
                List recommendedResults;
                if (viewModelRecommendedResults != null) {
                    recommendedResults = (List) viewModelRecommendedResults.getValue();
                } else {
                    recommendedResults = null;
                }
                // A null list counts as size 0, so a missing value and an empty list hide the same
                // views.
                if (recommendedResults != null) {
                    recommendedResultsSize = recommendedResults.size();
                } else {
                    recommendedResultsSize = 0;
                }
                hasRecommendedResults = recommendedResultsSize > 0;
                if ((dirtyFlags & 0x6008L) != 0L) {
                    // The decimal constants here and below are single bits written in decimal. For
                    // example, 72057594037927936 is 0x100000000000000 and 36028797018963968 is
                    // 0x80000000000000.
                    dirtyFlags |= hasRecommendedResults ? 72057594037927936L : 36028797018963968L;
                }
                if ((dirtyFlags & 0x6208L) != 0L) {
                    if (hasRecommendedResults) {
                        dirtyFlags1 |= 1L;
                    } else {
                        // 0x8000000000000000 is the sign bit, the top bit of the first mask, so
                        // the other branch is recorded in dirtyFlags1 as 0x1.
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // GONE (8) when recommended results are null or empty, VISIBLE (0) otherwise.
                if ((dirtyFlags & 0x6008L) != 0L && !hasRecommendedResults) {
                    countryChipVisibility = 8;
                } else {
                    countryChipVisibility = 0;
                }
            } else {
                recommendedResultsSize = 0;
                hasRecommendedResults = false;
                countryChipVisibility = 0;
            }
            // Country results are read here for thingsToDoChip's visibility and
            // discoveriesContainer. When only allLoading or thingsToDoLoading changed, they are
            // read later under bit 0x1000000000, and only if that container needs them.
            long countryResultsDirty = dirtyFlags & 0x6010L;
            if (countryResultsDirty != 0L) {
                if (viewModel != null) {
                    viewModelCountryResults = viewModel.getCountryResultsLiveData();
                } else {
                    viewModelCountryResults = null;
                }
                updateLiveDataRegistration(4, viewModelCountryResults);
                if (viewModelCountryResults != null) {
                    countryResults = (List) viewModelCountryResults.getValue();
                } else {
                    countryResults = null;
                }
                if (countryResults != null) {
                    countryResultsSize = countryResults.size();
                } else {
                    countryResultsSize = 0;
                }
                hasCountryResults = countryResultsSize > 0;
                if (countryResultsDirty != 0L) {
                    dirtyFlags |= hasCountryResults ? 268435456L : 134217728L;
                }
                // thingsToDoChip follows the country results and is GONE when there are none.
                thingsToDoChipVisibility = hasCountryResults ? 0 : 8;
            } else {
                countryResults = null;
                viewModelCountryResults = null;
                countryResultsSize = 0;
                thingsToDoChipVisibility = 0;
                hasCountryResults = false;
            }
            // eventLoading is read for eventsChip's checked state. recentsContainer's need for it
            // is met later under dirtyFlags1 bit 0x8.
            if ((dirtyFlags & 0x6020L) != 0L) {
                if (viewModel != null) {
                    viewModelEventLoading = viewModel.getEventLoading();
                } else {
                    viewModelEventLoading = null;
                }
                updateLiveDataRegistration(5, viewModelEventLoading);
                if (viewModelEventLoading != null) {
                    eventLoadingValue = (Boolean) viewModelEventLoading.getValue();
                } else {
                    eventLoadingValue = null;
                }
                eventLoading = ViewDataBinding.safeUnbox(eventLoadingValue);
            } else {
                viewModelEventLoading = null;
                eventLoadingValue = null;
                eventLoading = false;
            }
            // The event results size feeds flightsChip's visibility here and eventsContainer
            // later. As with the other lists, null and empty give the same size, 0.
            long eventResultsDirty = dirtyFlags & 0x6040L;
            if (eventResultsDirty != 0L) {
                if (viewModel != null) {
                    viewModelEventResults = viewModel.getEventResultsLiveData();
                } else {
                    viewModelEventResults = null;
                }
                updateLiveDataRegistration(6, viewModelEventResults);
                if (viewModelEventResults != null) {
                    eventResults = (List) viewModelEventResults.getValue();
                } else {
                    eventResults = null;
                }
                if (eventResults != null) {
                    eventResultsSize = eventResults.size();
                } else {
                    eventResultsSize = 0;
                }
                hasEventResults = eventResultsSize > 0;
                if (eventResultsDirty != 0L) {
                    dirtyFlags |= hasEventResults ? 4398046511104L : 2199023255552L;
                }
                // flightsChip follows the event results and is GONE when there are none.
                flightsChipVisibility = hasEventResults ? 0 : 8;
            } else {
                viewModelEventResults = null;
                eventResults = null;
                flightsChipVisibility = 0;
                eventResultsSize = 0;
                hasEventResults = false;
            }
            // Flight results feed recommendedChip's visibility and flightsContainer. They are read
            // again under bit 0x400000000000000 if this block was skipped.
            long flightResultsDirty = dirtyFlags & 0x6080L;
            if (flightResultsDirty != 0L) {
                if (viewModel != null) {
                    viewModelFlightResults = viewModel.getFlightResultsLiveData();
                } else {
                    viewModelFlightResults = null;
                }
                updateLiveDataRegistration(7, viewModelFlightResults);
                if (viewModelFlightResults != null) {
                    flightResults = (List) viewModelFlightResults.getValue();
                } else {
                    flightResults = null;
                }
                if (flightResults != null) {
                    flightResultsSize = flightResults.size();
                } else {
                    flightResultsSize = 0;
                }
                hasFlightResults = flightResultsSize > 0;
                if (flightResultsDirty != 0L) {
                    dirtyFlags |= hasFlightResults ? 4294967296L : 2147483648L;
                }
                // recommendedChip follows the flight results and is GONE when there are none.
                recommendedChipVisibility = hasFlightResults ? 0 : 8;
            } else {
                viewModelFlightResults = null;
                flightResults = null;
                recommendedChipVisibility = 0;
                flightResultsSize = 0;
                hasFlightResults = false;
            }
            // recommendedLoading is read for recommendedChip's checked state. flightsContainer's
            // need for it is met later under bit 0x2000000.
            if ((dirtyFlags & 0x6100L) != 0L) {
                if (viewModel != null) {
                    viewModelRecommendedLoading = viewModel.getRecommendedLoading();
                } else {
                    viewModelRecommendedLoading = null;
                }
                updateLiveDataRegistration(8, viewModelRecommendedLoading);
                if (viewModelRecommendedLoading != null) {
                    recommendedLoadingValue = (Boolean) viewModelRecommendedLoading.getValue();
                } else {
                    recommendedLoadingValue = null;
                }
                recommendedLoading = ViewDataBinding.safeUnbox(recommendedLoadingValue);
            } else {
                viewModelRecommendedLoading = null;
                recommendedLoadingValue = null;
                recommendedLoading = false;
            }
            // Mask 0x620d rereads the state when countryLoading, allLoading, recommended results
            // or the state itself changed. isLoading and isNoInput feed views whose masks include
            // those bits.
            if ((dirtyFlags & 0x620dL) != 0L) {
                LiveData viewModelSearchState;
                if (viewModel != null) {
                    viewModelSearchState = viewModel.getSearchState();
                } else {
                    viewModelSearchState = null;
                }
                updateLiveDataRegistration(9, viewModelSearchState);
                SearchViewModel.SearchState searchState;
                if (viewModelSearchState != null) {
                    searchState = (SearchViewModel.SearchState) viewModelSearchState.getValue();
                } else {
                    searchState = null;
                }
                // States are compared by identity, and a null state matches none of them. So null
                // counts as not LOADING, not NO_INPUT and not EMPTY.
                long loadingDirty = dirtyFlags & 0x6208L;
                if (loadingDirty != 0L) {
                    isLoading = searchState == SearchViewModel.SearchState.LOADING;
                    if (loadingDirty != 0L) {
                        dirtyFlags |= isLoading ? 281474976710656L : 140737488355328L;
                    }
                } else {
                    isLoading = false;
                }
                // Example: with only countryLoading changed (0x1) and state NO_INPUT, bit
                // 0x100000000000 is raised and noInputContainer is later hidden. With state EMPTY,
                // bit 0x80000000000 is raised instead, and that starts the second pass.
                long noInputDirty = dirtyFlags & 0x6205L;
                if (noInputDirty != 0L) {
                    isNoInput = searchState == SearchViewModel.SearchState.NO_INPUT;
                    if (noInputDirty != 0L) {
                        if (isNoInput) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x6200L) != 0L) {
                        // Raised for NO_INPUT when searchState itself is dirty. This bit is what
                        // lets the second pass read viewModel.isActive.
                        dirtyFlags |= isNoInput ? 1125899906842624L : 562949953421312L;
                    }
                } else {
                    isNoInput = false;
                }
                long emptyDirty = dirtyFlags & 0x6200L;
                if (emptyDirty != 0L) {
                    boolean isEmpty = searchState == SearchViewModel.SearchState.EMPTY;
                    if (emptyDirty != 0L) {
                        dirtyFlags1 |= isEmpty ? 4L : 2L;
                    }
                    // emptyStateTxt is shown only for EMPTY.
                    emptyStateTxtVisibility = isEmpty ? 0 : 8;
                } else {
                    emptyStateTxtVisibility = 0;
                }
            } else {
                emptyStateTxtVisibility = 0;
                isNoInput = false;
                isLoading = false;
            }
            // thingsToDoLoading is read for thingsToDoChip's checked state. discoveriesContainer's
            // need for it is met later under bit 0x20000000000000.
            if ((dirtyFlags & 0x6400L) != 0L) {
                if (viewModel != null) {
                    viewModelThingsToDoLoading = viewModel.getThingsToDoLoading();
                } else {
                    viewModelThingsToDoLoading = null;
                }
                updateLiveDataRegistration(10, viewModelThingsToDoLoading);
                if (viewModelThingsToDoLoading != null) {
                    thingsToDoLoadingValue = (Boolean) viewModelThingsToDoLoading.getValue();
                } else {
                    thingsToDoLoadingValue = null;
                }
                thingsToDoLoading = ViewDataBinding.safeUnbox(thingsToDoLoadingValue);
            } else {
                viewModelThingsToDoLoading = null;
                thingsToDoLoadingValue = null;
                thingsToDoLoading = false;
            }
            long thingsToDoResultsDirty = dirtyFlags & 0x6800L;
            if (thingsToDoResultsDirty != 0L) {
                if (viewModel != null) {
                    viewModelThingsToDoResults = viewModel.getThingsToDoResultsLiveData();
                } else {
                    viewModelThingsToDoResults = null;
                }
                updateLiveDataRegistration(11, viewModelThingsToDoResults);
                // No else branch is needed. thingsToDoResults starts as null, so a missing
                // LiveData leaves it null and the size below becomes 0.
                if (viewModelThingsToDoResults != null) {
                    thingsToDoResults = (List) viewModelThingsToDoResults.getValue();
                }
                if (thingsToDoResults != null) {
                    thingsToDoResultsSize = thingsToDoResults.size();
                } else {
                    thingsToDoResultsSize = 0;
                }
                hasThingsToDoResults = thingsToDoResultsSize > 0;
                if (thingsToDoResultsDirty != 0L) {
                    dirtyFlags |= hasThingsToDoResults ? 4611686018427387904L : 2305843009213693952L;
                }
                // eventsChip follows the thingsToDo results and is GONE when there are none.
                eventsChipVisibility = hasThingsToDoResults ? 0 : 8;
            } else {
                eventsChipVisibility = 0;
                hasThingsToDoResults = false;
                thingsToDoResults = null;
                viewModelThingsToDoResults = null;
                thingsToDoResultsSize = 0;
            }
        } else {
            // Only the query changed, so these defaults reach no view. Each write below, apart
            // from the hint, needs a bit from 0x6fff, and the hint's mask only overlaps 0x6fff
            // through 0x4000, which would have taken the branch above.
            viewModelThingsToDoResults = null;
            flightLoadingValue = null;
            thingsToDoResults = null;
            allLoadingValue = null;
            countryResults = null;
            viewModelEventLoading = null;
            eventLoadingValue = null;
            viewModelCountryResults = null;
            viewModelEventResults = null;
            eventResults = null;
            viewModelFlightLoading = null;
            viewModelFlightResults = null;
            flightResults = null;
            viewModelRecommendedLoading = null;
            recommendedLoadingValue = null;
            viewModelCountryLoading = null;
            countryLoadingValue = null;
            viewModelThingsToDoLoading = null;
            thingsToDoLoadingValue = null;
            countryChipVisibility = 0;
            thingsToDoChipVisibility = 0;
            emptyStateTxtVisibility = 0;
            isNoInput = false;
            recommendedResultsSize = 0;
            hasRecommendedResults = false;
            flightsChipVisibility = 0;
            recommendedChipVisibility = 0;
            eventsChipVisibility = 0;
            countryLoading = false;
            flightLoading = false;
            allLoading = false;
            thingsToDoResultsSize = 0;
            countryResultsSize = 0;
            hasCountryResults = false;
            eventLoading = false;
            eventResultsSize = 0;
            hasEventResults = false;
            flightResultsSize = 0;
            hasFlightResults = false;
            recommendedLoading = false;
            isLoading = false;
            thingsToDoLoading = false;
            hasThingsToDoResults = false;
        }
        // discoveriesProgress is shown only while the state is LOADING and recommended results are
        // non-empty. Example: LOADING with 3 results makes it VISIBLE and recentsProgress GONE;
        // with 0 results it is the other way round.
        long discoveriesProgressDirty = dirtyFlags & 0x6208L;
        int discoveriesProgressVisibility;
        if (discoveriesProgressDirty != 0L) {
            boolean loadingWithResults;
            // The result is hasRecommendedResults && isLoading, so a null state or an empty list
            // keeps discoveriesProgress GONE.
            if (hasRecommendedResults) {
                loadingWithResults = isLoading;
            } else {
                loadingWithResults = false;
            }
            if (discoveriesProgressDirty != 0L) {
                dirtyFlags |= loadingWithResults ? 4194304L : 2097152L;
            }
            if (!loadingWithResults) {
                discoveriesProgressVisibility = 8;
            } else {
                discoveriesProgressVisibility = 0;
            }
        } else {
            discoveriesProgressVisibility = 0;
        }
        boolean loadingWithoutResults;
        // 0x1000000000000 is the LOADING bit from the searchState step. Together with zero
        // recommended results it is the one case in which recentsProgress is shown.
        if ((dirtyFlags & 0x1000000000000L) != 0L && recommendedResultsSize == 0) {
            loadingWithoutResults = true;
        } else {
            loadingWithoutResults = false;
        }
        // Bits set during the first pass may require values that were not read yet.
        boolean isActive;
        // Second pass. The not-NO_INPUT bit 0x80000000000 is raised only in the searchState step,
        // after the first allLoading block has already tested for it. So allLoading and its branch
        // bits are worked out again here once that bit exists. isActive is read only when the
        // NO_INPUT bit 0x4000000000000 was raised.
        if ((dirtyFlags & 0x4080000000000L) != 0L) {
            long noInputAllLoadingDirty = dirtyFlags & 0x80000000000L;
            if (noInputAllLoadingDirty != 0L) {
                LiveData viewModelAllLoadingSecond;
                if (viewModel != null) {
                    // Reregistering slot 2 with the same LiveData leaves the existing observer in
                    // place. A different instance replaces it.
                    viewModelAllLoadingSecond = viewModel.getAllLoading();
                } else {
                    // Without a view model the first-pass LiveData and value are reused, so
                    // allLoading keeps its first-pass result.
                    viewModelAllLoadingSecond = viewModelAllLoading;
                }
                updateLiveDataRegistration(2, viewModelAllLoadingSecond);
                // Falls back to the first-pass value when no LiveData is available. With no view
                // model both are null, so allLoading becomes false.
                allLoading = ViewDataBinding.safeUnbox(viewModelAllLoadingSecond != null ? (Boolean) viewModelAllLoadingSecond.getValue() : allLoadingValue);
                if (noInputAllLoadingDirty != 0L) {
                    if (allLoading) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // These repeat the first-pass branch checks so that every container learns which
                // way allLoading went, even on passes where the first allLoading block did not
                // run.
                if ((dirtyFlags & 0x6184L) != 0L) {
                    dirtyFlags |= !allLoading ? 33554432L : 67108864L;
                }
                if ((dirtyFlags & 0x6046L) != 0L) {
                    if (allLoading) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x6414L) != 0L) {
                    if (allLoading) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x6824L) != 0L) {
                    dirtyFlags1 |= !allLoading ? 8L : 16L;
                }
            }
            // isActive is read as a plain field with no observer registered, so a change to it
            // alone schedules no pass. It is picked up only when searchState or the view model
            // causes one.
            if ((dirtyFlags & 0x4000000000000L) != 0L && viewModel != null) {
                isActive = viewModel.isActive;
            } else {
                isActive = false;
            }
        } else {
            isActive = false;
        }
        // recentsProgress and discoveriesProgress are never both VISIBLE, because one needs a
        // recommended result count of 0 and the other a count above 0. Outside LOADING both are
        // GONE.
        long recentsProgressDirty = dirtyFlags & 0x6208L;
        int recentsProgressVisibility;
        if (recentsProgressDirty != 0L) {
            if (!isLoading) {
                loadingWithoutResults = false;
            }
            if (recentsProgressDirty != 0L) {
                dirtyFlags |= loadingWithoutResults ? 1073741824L : 536870912L;
            }
            if (!loadingWithoutResults) {
                recentsProgressVisibility = 8;
            } else {
                recentsProgressVisibility = 0;
            }
        } else {
            recentsProgressVisibility = 0;
        }
        // emptyContainer is shown only when the state is NO_INPUT and viewModel.isActive is true.
        // isActive is read only in that case, during the second pass.
        long emptyContainerDirty = dirtyFlags & 0x6200L;
        int emptyContainerVisibility;
        if (emptyContainerDirty != 0L) {
            // Any state other than NO_INPUT forces isActive to false here, so emptyContainer is
            // GONE whatever the field holds.
            if (!isNoInput) {
                isActive = false;
            }
            if (emptyContainerDirty != 0L) {
                dirtyFlags |= isActive ? 1048576L : 524288L;
            }
            if (!isActive) {
                emptyContainerVisibility = 8;
            } else {
                emptyContainerVisibility = 0;
            }
        } else {
            emptyContainerVisibility = 0;
        }
        // 0x8000 means the state is not NO_INPUT and allLoading is false. That is the only case in
        // which countryLoading decides noInputContainer, so it is read here even when its own slot
        // was not dirty.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Without a view model, the first-pass LiveData is kept. It is null if the first pass
            // skipped it, and the read then falls back to countryLoadingValue. Slot 0 is
            // registered here even when the first pass skipped it, so later countryLoading changes
            // still reach noInputContainer.
            if (viewModel != null) {
                viewModelCountryLoading = viewModel.getCountryLoading();
            }
            updateLiveDataRegistration(0, viewModelCountryLoading);
            countryLoading = ViewDataBinding.safeUnbox(viewModelCountryLoading != null ? (Boolean) viewModelCountryLoading.getValue() : countryLoadingValue);
        }
        // 0x2000000000 means allLoading is false for the events container, so flightLoading
        // decides it and must be current.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            // Same pattern as the countryLoading read, for slot 1. The view model is asked again,
            // the observer is moved if needed, and a null LiveData falls back to the first-pass
            // value.
            if (viewModel != null) {
                viewModelFlightLoading = viewModel.getFlightLoading();
            }
            updateLiveDataRegistration(1, viewModelFlightLoading);
            flightLoading = ViewDataBinding.safeUnbox(viewModelFlightLoading != null ? (Boolean) viewModelFlightLoading.getValue() : flightLoadingValue);
        }
        // Bit 0x8 of the second mask means allLoading is false for the recents container, so
        // eventLoading decides it.
        if ((dirtyFlags1 & 8L) != 0L) {
            // Same pattern for eventLoading in slot 5, which feeds recentsContainer.
            if (viewModel != null) {
                viewModelEventLoading = viewModel.getEventLoading();
            }
            updateLiveDataRegistration(5, viewModelEventLoading);
            eventLoading = ViewDataBinding.safeUnbox(viewModelEventLoading != null ? (Boolean) viewModelEventLoading.getValue() : eventLoadingValue);
        }
        // 0x2000000 means allLoading is false for the flights container, so recommendedLoading
        // decides it.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Same pattern for recommendedLoading in slot 8, which feeds flightsContainer.
            if (viewModel != null) {
                viewModelRecommendedLoading = viewModel.getRecommendedLoading();
            }
            updateLiveDataRegistration(8, viewModelRecommendedLoading);
            recommendedLoading = ViewDataBinding.safeUnbox(viewModelRecommendedLoading != null ? (Boolean) viewModelRecommendedLoading.getValue() : recommendedLoadingValue);
        }
        // 0x20000000000000 means allLoading is false for the discoveries container, so
        // thingsToDoLoading decides it.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            // Same pattern for thingsToDoLoading in slot 10, which feeds discoveriesContainer.
            if (viewModel != null) {
                viewModelThingsToDoLoading = viewModel.getThingsToDoLoading();
            }
            updateLiveDataRegistration(10, viewModelThingsToDoLoading);
            thingsToDoLoading = ViewDataBinding.safeUnbox(viewModelThingsToDoLoading != null ? (Boolean) viewModelThingsToDoLoading.getValue() : thingsToDoLoadingValue);
        }
        // Outside NO_INPUT, noInputContainer is visible while allLoading or countryLoading is
        // true.
        long noInputContainerDirty = dirtyFlags & 0x80000000000L;
        int noInputContainerVisibility;
        if (noInputContainerDirty != 0L) {
            boolean allOrCountryLoading;
            // allLoading short-circuits the check. countryLoading matters only when allLoading is
            // false, which is the case in which bit 0x8000 made sure it was read.
            if (allLoading) {
                allOrCountryLoading = true;
            } else {
                allOrCountryLoading = countryLoading;
            }
            if (noInputContainerDirty != 0L) {
                dirtyFlags |= allOrCountryLoading ? 262144L : 131072L;
            }
            if (!allOrCountryLoading) {
                noInputContainerVisibility = 8;
            } else {
                noInputContainerVisibility = 0;
            }
        } else {
            noInputContainerVisibility = 0;
        }
        // allOrRecommendedLoading decides whether flightsContainer can show at all. Its true bit,
        // 0x400000000000000, triggers the flight results read further down.
        long recommendedLoadingDirty = dirtyFlags & 0x6184L;
        boolean allOrRecommendedLoading;
        if (recommendedLoadingDirty != 0L) {
            if (allLoading) {
                allOrRecommendedLoading = true;
            } else {
                allOrRecommendedLoading = recommendedLoading;
            }
            if (recommendedLoadingDirty != 0L) {
                dirtyFlags |= allOrRecommendedLoading ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            allOrRecommendedLoading = false;
        }
        // The same for eventsContainer. The true bit, 0x10000000000000, triggers the event results
        // read further down.
        long flightLoadingDirty = dirtyFlags & 0x6046L;
        boolean allOrFlightLoading;
        if (flightLoadingDirty != 0L) {
            if (allLoading) {
                allOrFlightLoading = true;
            } else {
                allOrFlightLoading = flightLoading;
            }
            if (flightLoadingDirty != 0L) {
                dirtyFlags |= allOrFlightLoading ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            allOrFlightLoading = false;
        }
        // The same for discoveriesContainer. The true bit, 0x1000000000, triggers the country
        // results read further down.
        long thingsToDoLoadingDirty = dirtyFlags & 0x6414L;
        boolean allOrThingsToDoLoading;
        if (thingsToDoLoadingDirty != 0L) {
            if (allLoading) {
                allOrThingsToDoLoading = true;
            } else {
                allOrThingsToDoLoading = thingsToDoLoading;
            }
            if (thingsToDoLoadingDirty != 0L) {
                dirtyFlags |= allOrThingsToDoLoading ? 68719476736L : 34359738368L;
            }
        } else {
            allOrThingsToDoLoading = false;
        }
        // The same for recentsContainer. The true bit, 0x400000000, triggers the thingsToDo
        // results read further down.
        long eventLoadingDirty = dirtyFlags & 0x6824L;
        boolean allOrEventLoading;
        if (eventLoadingDirty != 0L) {
            if (allLoading) {
                allOrEventLoading = true;
            } else {
                allOrEventLoading = eventLoading;
            }
            if (eventLoadingDirty != 0L) {
                dirtyFlags |= allOrEventLoading ? 17179869184L : 8589934592L;
            }
        } else {
            allOrEventLoading = false;
        }
        // NO_INPUT hides noInputContainer whatever the loading flags say. Otherwise the value
        // worked out above is kept.
        if ((dirtyFlags & 0x6205L) != 0L) {
            if (isNoInput) {
                noInputContainerVisibility = 8;
            }
        } else {
            noInputContainerVisibility = 0;
        }
        // 0x1000000000 is raised when allLoading or thingsToDoLoading is true. A change of
        // allLoading alone reaches the discoveries container without the country results having
        // been read, so they are read here. Without a view model the size from the first pass
        // stands.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (viewModel != null) {
                viewModelCountryResults = viewModel.getCountryResultsLiveData();
            }
            updateLiveDataRegistration(4, viewModelCountryResults);
            if (viewModelCountryResults != null) {
                countryResults = (List) viewModelCountryResults.getValue();
            }
            // A null list falls back to the first-pass size, which is 0 unless the first pass read
            // these results.
            if ((countryResults != null ? countryResults.size() : countryResultsSize) > 0) {
                hasCountryResults = true;
            } else {
                hasCountryResults = false;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                dirtyFlags |= hasCountryResults ? 268435456L : 134217728L;
            }
        }
        // 0x10000000000000 is raised when allLoading or flightLoading is true. Event results are
        // read here for the same reason as the country results above.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelEventResults = viewModel.getEventResultsLiveData();
            }
            updateLiveDataRegistration(6, viewModelEventResults);
            if (viewModelEventResults != null) {
                eventResults = (List) viewModelEventResults.getValue();
            }
            // The same fallback to the first-pass size applies to event results.
            if ((eventResults != null ? eventResults.size() : eventResultsSize) > 0) {
                hasEventResults = true;
            } else {
                hasEventResults = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                dirtyFlags |= hasEventResults ? 4398046511104L : 2199023255552L;
            }
        }
        // 0x400000000000000 is raised when allLoading or recommendedLoading is true. Flight
        // results are read here if the first pass skipped them.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelFlightResults = viewModel.getFlightResultsLiveData();
            }
            updateLiveDataRegistration(7, viewModelFlightResults);
            if (viewModelFlightResults != null) {
                flightResults = (List) viewModelFlightResults.getValue();
            }
            // The same fallback applies to flight results. When this block is skipped,
            // hasFlightResults keeps its first-pass value.
            if ((flightResults != null ? flightResults.size() : flightResultsSize) > 0) {
                hasFlightResults = true;
            } else {
                hasFlightResults = false;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                dirtyFlags |= hasFlightResults ? 4294967296L : 2147483648L;
            }
        }
        // 0x400000000 is raised when allLoading or eventLoading is true. thingsToDo results are
        // read here if the first pass skipped them.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (viewModel != null) {
                viewModelThingsToDoResults = viewModel.getThingsToDoResultsLiveData();
            }
            updateLiveDataRegistration(11, viewModelThingsToDoResults);
            if (viewModelThingsToDoResults != null) {
                thingsToDoResults = (List) viewModelThingsToDoResults.getValue();
            }
            // The same fallback applies to thingsToDo results.
            if ((thingsToDoResults != null ? thingsToDoResults.size() : thingsToDoResultsSize) > 0) {
                hasThingsToDoResults = true;
            } else {
                hasThingsToDoResults = false;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                dirtyFlags |= hasThingsToDoResults ? 4611686018427387904L : 2305843009213693952L;
            }
        }
        // recentsContainer is shown only when thingsToDo results are non-empty and allLoading or
        // eventLoading is true. Mask 0x6824 is allLoading, eventLoading and thingsToDo results.
        // hasThingsToDoResults is overwritten here.
        long recentsContainerDirty = dirtyFlags & 0x6824L;
        int recentsContainerVisibility;
        if (recentsContainerDirty != 0L) {
            // Example: allLoading false, eventLoading true and 5 thingsToDo results give VISIBLE
            // (0). The same with eventLoading false gives GONE (8).
            if (!allOrEventLoading) {
                hasThingsToDoResults = false;
            }
            if (recentsContainerDirty != 0L) {
                dirtyFlags |= hasThingsToDoResults ? 16777216L : 8388608L;
            }
            if (!hasThingsToDoResults) {
                recentsContainerVisibility = 8;
            } else {
                recentsContainerVisibility = 0;
            }
        } else {
            recentsContainerVisibility = 0;
        }
        // discoveriesContainer is shown only when country results are non-empty and allLoading or
        // thingsToDoLoading is true. Mask 0x6414 is allLoading, country results and
        // thingsToDoLoading. hasCountryResults is overwritten here.
        long discoveriesContainerDirty = dirtyFlags & 0x6414L;
        int discoveriesContainerVisibility;
        if (discoveriesContainerDirty != 0L) {
            // Example: allLoading true with 0 country results gives GONE, because allLoading only
            // satisfies the loading condition and the list must still be non-empty.
            if (!allOrThingsToDoLoading) {
                hasCountryResults = false;
            }
            if (discoveriesContainerDirty != 0L) {
                dirtyFlags |= hasCountryResults ? 1152921504606846976L : 576460752303423488L;
            }
            if (!hasCountryResults) {
                discoveriesContainerVisibility = 8;
            } else {
                discoveriesContainerVisibility = 0;
            }
        } else {
            discoveriesContainerVisibility = 0;
        }
        // eventsContainer is shown only when event results are non-empty and allLoading or
        // flightLoading is true. Mask 0x6046 is allLoading, flightLoading and event results.
        // hasEventResults is overwritten here.
        long eventsContainerDirty = dirtyFlags & 0x6046L;
        int eventsContainerVisibility;
        if (eventsContainerDirty != 0L) {
            // Example: flightLoading true, allLoading false and a null event list give GONE,
            // because a null list counts as 0 results.
            if (!allOrFlightLoading) {
                hasEventResults = false;
            }
            if (eventsContainerDirty != 0L) {
                dirtyFlags |= hasEventResults ? 70368744177664L : 35184372088832L;
            }
            if (!hasEventResults) {
                eventsContainerVisibility = 8;
            } else {
                eventsContainerVisibility = 0;
            }
        } else {
            eventsContainerVisibility = 0;
        }
        // flightsContainer is shown only when flight results are non-empty and allLoading or
        // recommendedLoading is true. Mask 0x6184 is allLoading 0x4, flight results 0x80 and
        // recommendedLoading 0x100, plus the view model and full invalidation. Example: allLoading
        // false, recommendedLoading true and 2 flight results give VISIBLE (0). After this step
        // hasFlightResults no longer means only non-empty.
        long flightsContainerDirty = dirtyFlags & 0x6184L;
        int flightsContainerVisibility;
        if (flightsContainerDirty != 0L) {
            if (!allOrRecommendedLoading) {
                hasFlightResults = false;
            }
            if (flightsContainerDirty != 0L) {
                dirtyFlags |= hasFlightResults ? 1099511627776L : 549755813888L;
            }
            if (!hasFlightResults) {
                flightsContainerVisibility = 8;
            } else {
                flightsContainerVisibility = 0;
            }
        } else {
            flightsContainerVisibility = 0;
        }
        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value differs
        // from the chip's current state. Writing back the value that the chip listener just pushed
        // therefore triggers no further change.
        if ((dirtyFlags & 0x6400L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thingsToDoChip, thingsToDoLoading);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.thingsToDoChip.setVisibility(thingsToDoChipVisibility);
        }
        // The chip listeners are attached only on a full invalidation (0x4000), which the
        // constructor triggers, not on every pass.
        if ((dirtyFlags & 0x4000L) != 0L) {
            // The null argument means no plain checked-change listener, so only the inverse
            // listener runs. A CompoundButton holds one such listener, so calling invalidateAll
            // again replaces the listeners instead of adding more.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thingsToDoChip, null, primaryChipListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.flightsChip, null, secondChipListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recommendedChip, null, thirdChipListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.countryChip, null, fourthChipListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.eventsChip, null, fifthChipListener);
        }
        // A null LiveData or null value reaches the chip as false through safeUnbox, so
        // flightsChip shows unchecked.
        if ((dirtyFlags & 0x6002L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.flightsChip, flightLoading);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.flightsChip.setVisibility(flightsChipVisibility);
        }
        if ((0x6100L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recommendedChip, recommendedLoading);
        }
        if ((0x6080L & dirtyFlags) != 0L) {
            this.recommendedChip.setVisibility(recommendedChipVisibility);
        }
        // These two share mask 0x6200 because both depend on searchState. emptyContainer also
        // reads isActive, which has no bit of its own.
        if ((dirtyFlags & 0x6200L) != 0L) {
            emptyStateTxt.setVisibility(emptyStateTxtVisibility);
            emptyContainer.setVisibility(emptyContainerVisibility);
        }
        if ((dirtyFlags & 0x6414L) != 0L) {
            discoveriesContainer.setVisibility(discoveriesContainerVisibility);
        }
        if ((dirtyFlags & 0x6046L) != 0L) {
            eventsContainer.setVisibility(eventsContainerVisibility);
        }
        if ((dirtyFlags & 0x6824L) != 0L) {
            recentsContainer.setVisibility(recentsContainerVisibility);
        }
        if ((dirtyFlags & 0x6184L) != 0L) {
            flightsContainer.setVisibility(flightsContainerVisibility);
        }
        // Written together because both depend on searchState and the recommended result count,
        // under the same mask 0x6208.
        if ((dirtyFlags & 0x6208L) != 0L) {
            discoveriesProgress.setVisibility(discoveriesProgressVisibility);
            recentsProgress.setVisibility(recentsProgressVisibility);
        }
        // The mask covers countryLoading, allLoading and searchState, the three inputs of
        // noInputContainer.
        if ((dirtyFlags & 0x6205L) != 0L) {
            noInputContainer.setVisibility(noInputContainerVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.countryChip, countryLoading);
        }
        // countryChip and placesRecycler share one value, so both are GONE while there are
        // no recommended results.
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.countryChip.setVisibility(countryChipVisibility);
            this.placesRecycler.setVisibility(countryChipVisibility);
        }
        // 0x5000 is the query bit 0x1000 plus full invalidation. query feeds only this hint.
        if ((0x5000L & dirtyFlags) != 0L) {
            // The hint is written on a query change and on every full invalidation, whatever the
            // view model holds.
            this.searchEditText.setHint(query);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.eventsChip, eventLoading);
        }
        // eventsChip is GONE (8) while thingsToDo results are null or empty, following the value
        // worked out in the first pass.
        if ((dirtyFlags & 0x6800L) != 0L) {
            this.eventsChip.setVisibility(eventsChipVisibility);
        }
    }
}
