/*
 * Holds tour search state for the list screen: paged results, the list-or-map preference, and two
 * slider ranges merged into one filter. Results come from the tour repository's search flow,
 * cached in this view model's scope and exposed as LiveData. The price and day lists feed a
 * MediatorLiveData through the two updater functions, each rewriting its part of the shared filter
 * object and republishing it.
 */
package uk.co.dalnovan.ui.plans.trip.search;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.CachedPagingDataKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repo.ContinentLoader;
import app.repo.CountryRepo;
import app.repo.TourRepo;

import java.util.List;

public final class TourSearchViewModel extends ViewModel {
    public final LiveData tourFlow;
    public final MutableLiveData<List<Float>> priceRange;
    public final MutableLiveData<List<Float>> dayRange;
    public final MutableLiveData<Boolean> prefersTours;
    public final MediatorLiveData<TourSearchFilter> filters;
    public final TourRepo tourRepository;
    public final CountryRepo countryRepository;
    public final ContinentLoader continentRepository;

    public TourSearchViewModel(TourRepo tourRepo, CountryRepo countryRepo, ContinentLoader continentRepo) {
        super();
        Intrinsics.checkNotNullParameter(tourRepo, "tourRepo");
        Intrinsics.checkNotNullParameter(countryRepo, "countryRepo");
        Intrinsics.checkNotNullParameter(continentRepo, "continentRepo");
        this.tourRepository = tourRepo;
        this.countryRepository = countryRepo;
        this.continentRepository = continentRepo;
        // cachedIn keeps loaded pages for the life of this view model, so observers that return
        // after a view is rebuilt see the same pages.
        this.tourFlow = (LiveData) FlowLiveDataConversions.asLiveData(CachedPagingDataKt.cachedIn(this.tourRepository.getSearchResults(), ViewModelKt.getViewModelScope(this)));
        // Defaults to true when the preference has never been stored.
        this.prefersTours = new MutableLiveData<>(Boolean.valueOf(this.tourRepository.getPrefs().getBoolean("prefersTours", true)));
        // The price list starts as [0, 5000] and the day list below as [0, 90].
        this.priceRange = new MutableLiveData<>(CollectionsKt.listOf(new Float[]{0.0F, 5000.0F}));
        this.dayRange = new MutableLiveData<>(CollectionsKt.listOf(new Float[]{0.0F, 90.0F}));
        final MediatorLiveData<TourSearchFilter> filterLiveData = new MediatorLiveData<>(new TourSearchFilter(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null));
        // Keep the filter's price and duration ranges in step with the range sliders
        PriceFilterUpdater priceUpdater = new PriceFilterUpdater(filterLiveData);
        // Sources are observed only while filters has an active observer; once the list screen
        // observes it, each current list is delivered, so the filter receives [0, 5000] and [0,
        // 90].
        filterLiveData.addSource(this.priceRange, new TourSearchObserver(priceUpdater));
        DayFilterUpdater dayUpdater = new DayFilterUpdater(filterLiveData);
        filterLiveData.addSource(this.dayRange, new TourSearchObserver(dayUpdater));
        this.filters = filterLiveData;
    }
}
