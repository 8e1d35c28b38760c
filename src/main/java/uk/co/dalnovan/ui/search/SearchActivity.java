/*
 * Search screen that lets the user pick a place and returns it to the launching activity as a
 * result. It also lists things to do, links and flights. onCreate binds the layout to a lazily
 * created SearchViewModel, attaches the text watcher and button listeners, and observes five
 * result LiveData streams from the view model. Intent extras choose what the lower list shows
 * before any typing: stored recent searches, recommended items loaded in a coroutine, every
 * continent, or every country sorted by name. A tap in any of the three place adapters goes
 * through returnSelection, which packs the choice into the result intent and finishes. Things to
 * do, links and flights open other screens instead.
 */
package uk.co.dalnovan.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import app.location.utils.LocationUtilsKt;
import app.location.utils.NavigationUtilsKt;
import app.location.utils.PlaceItem;
import app.location.utils.PrefsHelper;

import app.databinding.SearchBinding;

import ui.flight.FlightAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import links.LinkAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;

import app.repo.RouteRepo;

import results.ResultsAdapter;

import app.search.listeners.CountryNameComparator;
import app.search.listeners.PlacesListObserver;
import app.search.listeners.TripsListObserver;
import app.search.listeners.ToursListObserver;
import app.search.listeners.HiltBaseActivity;
import app.search.listeners.RecentsLoadJob;
import app.search.listeners.ResultsListObserver;
import app.search.listeners.SearchClickListener;
import app.search.listeners.SearchTextWatcher;
import app.search.listeners.HotelsListObserver;

import app.thingstodo.ThingsToDoAdapter;

import uk.co.dalnovan.model.city.City;
import uk.co.dalnovan.model.continent.Continent;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.flight.shared.Flight;
import uk.co.dalnovan.model.map.ZoomState;
import uk.co.dalnovan.model.openroute.autocomplete.SearchItem;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;
import uk.co.dalnovan.ui.flight.FlightActivity;
import uk.co.dalnovan.ui.miratro.ThingsToDoActivity;

import app.util2.NetworkUtils;


public final class SearchActivity extends HiltBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * This is assigned in onCreate and is null before that.
     */
    public SearchBinding binding;
    /**
     * getSearchViewModel builds the view model on first call from this activity's ViewModelStore,
     * default factory and default creation extras. Later calls return the same instance.
     */
    public final ViewModelLazy<SearchViewModel> viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Each place adapter starts empty and hands a tapped item to returnSelection. The cast
     * requires every item shown in it to be a PlaceItem.
     */
    public final ResultsAdapter primaryPlaceAdapter = new ResultsAdapter(EmptyList.INSTANCE, item -> {
        returnSelection(this, (PlaceItem) item);
        return Unit.INSTANCE;
    });
    public final ResultsAdapter secondaryPlaceAdapter = new ResultsAdapter(EmptyList.INSTANCE, item -> {
        returnSelection(this, (PlaceItem) item);
        return Unit.INSTANCE;
    });
    /**
     * A tapped product opens ThingsToDoActivity, passing its product code and its from-price from
     * the pricing summary as extras.
     */
    public final ThingsToDoAdapter thingsToDoAdapter = new ThingsToDoAdapter(item -> {
        ThingsToDoProduct product = item;
        Context context = SearchActivity.this;
        Intent intent = new Intent(context, ThingsToDoActivity.class);
        intent.putExtra("productId", product.getProductCode());
        intent.putExtra("priceFrom", product.getPricing().getSummary().getFromPrice());
        context.startActivity(intent);
        return Unit.INSTANCE;
    });
    /**
     * A tapped link opens its URL through openUrl, with true as the third argument.
     */
    public final LinkAdapter linkAdapter = new LinkAdapter(EmptyList.INSTANCE, item -> {
        app.events.coroutines.PlaceItem link = (app.events.coroutines.PlaceItem) item;
        NavigationUtilsKt.openUrl(SearchActivity.this, link.getUrl(), true);
        return Unit.INSTANCE;
    });
    /**
     * The chosen flight travels through the view model's flight repository, not the intent. The
     * intent carries only the ShowSelected flag.
     */
    public final FlightAdapter flightAdapter = new FlightAdapter(item -> {
        Flight flight = (Flight) item;
        SearchActivity activity = SearchActivity.this;
        SearchViewModel model = activity.getSearchViewModel();
        model.flightRepo.setSelectedFlight(flight);
        Intent intent = new Intent(activity, FlightActivity.class);
        intent.putExtra("ShowSelected", true);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    });
    public final ResultsAdapter recentPlaceAdapter = new ResultsAdapter(EmptyList.INSTANCE, item -> {
        returnSelection(this, (PlaceItem) item);
        return Unit.INSTANCE;
    });
    public Job locationHelper;
    /**
     * This is set in onCreate from the discoveryLatLng extra. It stays null when the extra is
     * absent.
     */
    public LatLng discoveryLatLng;
    public String queryText = "";

    // Hands the chosen item back to the caller and closes the screen
    public static final void returnSelection(SearchActivity activity, PlaceItem item) {
        // Each of the five checked types sets its own SelectionType. An item of any other type
        // still returns, carrying only the common extras added after the branches.
        Intent intent = new Intent();
        if (item instanceof Discovery) {
            intent.putExtra("SelectionType", "discovery");
            intent.putExtra("discoveryId", ((Discovery) item).getId());
        } else if (item instanceof SearchItem) {
            intent.putExtra("SelectionType", "place");
            // The zoom state id is derived from the item's discovery type. The location is passed
            // as a key string built by toKeyString.
            intent.putExtra("zoomStateId", ZoomState.Companion.getState(((SearchItem) item).getDiscoveryType()).getId());
            intent.putExtra("discoveryLatLng", LocationUtilsKt.toKeyString(item.getLatLng()));
            SearchItem searchItem = (SearchItem) item;
            // The flag is added only for UNDISCOVERABLE items. For any other type it is left out.
            if (searchItem.getDiscoveryType() == DiscoveryType.UNDISCOVERABLE) {
                intent.putExtra("isUndiscoverable", true);
            }
            // Put the chosen place at the front of the stored recent searches
            SearchViewModel model = activity.getSearchViewModel();
            RouteRepo repo = model.placeRepo;
            PrefsHelper.PrefsAccess prefsHelper = PrefsHelper.accessor;
            SharedPreferences preferences = repo.getPrefs();
            Gson gson = new Gson();
            // The list the repo returns must be mutable, since add(0, ...) is called on it. The
            // chosen place goes first, and the whole list is written back as JSON under
            // recentSearch. Nothing here caps the length or removes duplicates, so picking the
            // same place twice stores it twice.
            List<SearchItem> recentSearches = repo.getRecentSearches();
            recentSearches.add(0, searchItem);
            prefsHelper.putValue(preferences, "recentSearch", gson.toJson(recentSearches));
        } else if (item instanceof Country) {
            intent.putExtra("SelectionType", "countries");
            intent.putExtra("placeId", ((Country) item).getId());
        } else if (item instanceof Continent) {
            intent.putExtra("SelectionType", "continents");
            // The continent id is converted to a String before it goes into placeId.
            intent.putExtra("placeId", String.valueOf(((Continent) item).getId()));
        } else if (item instanceof City) {
            intent.putExtra("SelectionType", "cities");
            intent.putExtra("placeId", ((City) item).getId());
        }
        // These three extras are added for every item type, after the type-specific ones.
        intent.putExtra("placeName", item.getTitle());
        intent.putExtra("DiscoveryType", item.getDiscoveryType());
        // requestId is copied unchanged from the launching intent. It is null if the caller did
        // not send one.
        intent.putExtra("requestId", activity.getIntent().getStringExtra("requestId"));
        // -1 is Activity.RESULT_OK. finish() runs right after, so the result is delivered as this
        // screen closes.
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String stringExtra;
        super.onCreate(savedInstanceState);
        SearchBinding inflate = SearchBinding.inflate(getLayoutInflater());
        // Using this activity as the binding's lifecycle owner lets LiveData used in the layout
        // update the views. The view model is handed to the layout as well.
        inflate.setLifecycleOwner(this);
        inflate.setViewModel(getSearchViewModel());
        setContentView(inflate.getRoot());
        this.binding = inflate;
        // showPoints defaults to true. It is set on all three place adapters before any list is
        // submitted to them.
        boolean showPoints = getIntent().getBooleanExtra("showPoints", true);
        this.primaryPlaceAdapter.showPoints = showPoints;
        this.recentPlaceAdapter.showPoints = showPoints;
        this.secondaryPlaceAdapter.showPoints = showPoints;
        // Without a hint extra, the binding's query variable gets "Search".
        String stringExtra2 = getIntent().getStringExtra("hint");
        if (stringExtra2 == null) {
            stringExtra = "Search";
        } else {
            stringExtra = stringExtra2;
        }
        this.binding.setQuery(stringExtra);
        TextView textView = this.binding.searchEditText;
        // The watcher is attached before the placeName prefill further down, so that prefill also
        // reaches it.
        textView.addTextChangedListener(new SearchTextWatcher(this));
        // SearchClickListener's second argument picks its action: 0, 1 and 2 for these three
        // buttons, and 3 for the toolbar navigation set later.
        this.binding.thingsToDoButton.setOnClickListener(new SearchClickListener(this, 0));
        this.binding.linksButton.setOnClickListener(new SearchClickListener(this, 1));
        this.binding.flightsButton.setOnClickListener(new SearchClickListener(this, 2));
        // Each stream is observed with this activity as owner, so updates arrive only while it is
        // started and stop when it is destroyed. Each listener function is wrapped in a
        // LambdaObserver.
        LiveData recommendedResultsLiveData = getSearchViewModel().getRecommendedResultsLiveData();
        ResultsListObserver recommendedResultsObserver = new ResultsListObserver(this);
        recommendedResultsLiveData.observe(this, new LambdaObserver(recommendedResultsObserver));
        LiveData countryResultsLiveData = getSearchViewModel().getCountryResultsLiveData();
        PlacesListObserver countryResultsObserver = new PlacesListObserver(this);
        countryResultsLiveData.observe(this, new LambdaObserver(countryResultsObserver));
        LiveData thingsToDoResultsLiveData = getSearchViewModel().getThingsToDoResultsLiveData();
        HotelsListObserver thingsToDoResultsObserver = new HotelsListObserver(this);
        thingsToDoResultsLiveData.observe(this, new LambdaObserver(thingsToDoResultsObserver));
        LiveData eventResultsLiveData = getSearchViewModel().getEventResultsLiveData();
        TripsListObserver eventResultsObserver = new TripsListObserver(this);
        eventResultsLiveData.observe(this, new LambdaObserver(eventResultsObserver));
        LiveData flightResultsLiveData = getSearchViewModel().getFlightResultsLiveData();
        ToursListObserver flightResultsObserver = new ToursListObserver(this);
        flightResultsLiveData.observe(this, new LambdaObserver(flightResultsObserver));
        this.binding.placesRecycler.setAdapter(this.primaryPlaceAdapter);
        this.binding.secondaryPlacesRecycler.setAdapter(this.secondaryPlaceAdapter);
        this.binding.thingsToDoRecycler.setAdapter(this.thingsToDoAdapter);
        this.binding.linksRecycler.setAdapter(this.linkAdapter);
        this.binding.flightsRecycler.setAdapter(this.flightAdapter);
        // Only the first true flag among showRecents, showRecommended, continents and countries is
        // used. Because showRecents defaults to true, a caller must pass showRecents=false for any
        // of the other three lists to appear.
        if (getIntent().getBooleanExtra("showRecents", true)) {
            RecyclerView recyclerView6 = this.binding.recentRecycler;
            ResultsAdapter resultsAdapter3 = this.recentPlaceAdapter;
            SearchViewModel searchViewModel2 = getSearchViewModel();
            List recentSearches = searchViewModel2.placeRepo.getRecentSearches();
            // Here isActive is true only when at least one recent search exists. The other three
            // branches set it to true unconditionally.
            searchViewModel2.isActive = !recentSearches.isEmpty();
            resultsAdapter3.submitList(recentSearches);
            recyclerView6.setAdapter(resultsAdapter3);
        } else if (getIntent().getBooleanExtra("showRecommended", false)) {
            getSearchViewModel().isActive = true;
            View recentTitle = this.binding.recentTitleTxt;
            // The title is hidden because these lists are not recent searches.
            recentTitle.setVisibility(View.GONE);
            RecyclerView recyclerView7 = this.binding.recentRecycler;
            ResultsAdapter resultsAdapter4 = this.recentPlaceAdapter;
            // Recommended items load asynchronously in the lifecycle scope, and the job receives
            // the adapter. The recycler gets the adapter at once, even while it is still empty.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecentsLoadJob(resultsAdapter4, this));
            recyclerView7.setAdapter(resultsAdapter4);
        } else if (getIntent().getBooleanExtra("continents", false)) {
            getSearchViewModel().isActive = true;
            View recentTitle = this.binding.recentTitleTxt;
            recentTitle.setVisibility(View.GONE);
            RecyclerView recyclerView8 = this.binding.recentRecycler;
            ResultsAdapter resultsAdapter5 = this.recentPlaceAdapter;
            // The continent list is built once by filterContinents(null), cast to List and
            // submitted. It does not update afterwards.
            resultsAdapter5.submitList((List) getSearchViewModel().filterContinents(null));
            recyclerView8.setAdapter(resultsAdapter5);
        } else if (getIntent().getBooleanExtra("countries", false)) {
            getSearchViewModel().isActive = true;
            View recentTitle = this.binding.recentTitleTxt;
            recentTitle.setVisibility(View.GONE);
            RecyclerView recyclerView9 = this.binding.recentRecycler;
            ResultsAdapter resultsAdapter6 = this.recentPlaceAdapter;
            // The countries come from a single read of the LiveData's current value. If they have
            // not loaded yet, the list stays empty, because nothing here observes later changes.
            List list2 = (List) getSearchViewModel().countryRepo.getCountriesLiveData().getValue();
            if (list2 != null) {
                list2 = CollectionsKt.sortedWith(list2, new CountryNameComparator<>());
            }
            if (list2 != null) {
                resultsAdapter6.submitList(list2);
            }
            recyclerView9.setAdapter(resultsAdapter6);
        }
        String stringExtra3 = getIntent().getStringExtra("discoveryLatLng");
        // parseLatLng runs only when the extra is present, so a missing extra leaves the field
        // null.
        this.discoveryLatLng = stringExtra3 != null ? LocationUtilsKt.parseLatLng(stringExtra3) : null;
        String stringExtra4 = getIntent().getStringExtra("placeName");
        // A passed placeName prefills the search box and moves the cursor to its end.
        if (stringExtra4 != null) {
            this.binding.searchEditText.setText(stringExtra4);
            this.binding.searchEditText.setSelection(stringExtra4.length());
        }
        this.binding.toolbar.setNavigationOnClickListener(new SearchClickListener(this, 3));
        View searchView = this.binding.searchEditText;
        // Focus and the soft keyboard are requested 250 ms later on the view's message queue,
        // after this method has finished setting up the layout.
        searchView.postDelayed(() -> {
            searchView.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(searchView, 0);
        }, 250L);
        // 8 and 0 are View.GONE and View.VISIBLE. The offline view shows only if NetworkUtils
        // reports no connection when the screen is created, and nothing in this class checks
        // again.
        this.binding.offlineView.setVisibility(NetworkUtils.isOnline(this) ? 8 : 0);
    }

    /**
     * This reads the same extras that onCreate checks. It returns true even when showRecents took
     * precedence and the continent or country list was never shown.
     */
    public final boolean isPlaceListRequested() {
        return getIntent().getBooleanExtra("countries", false) || getIntent().getBooleanExtra("continents", false);
    }

    /**
     * The first call creates the view model through viewModelDelegate, and later calls return the
     * cached instance.
     */
    public final SearchViewModel getSearchViewModel() {
        return this.viewModelDelegate.getValue();
    }
}
