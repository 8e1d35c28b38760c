/*
 * Shows the flights held by a FlightViewModel shared with the hosting activity. The screen has a
 * toolbar title and subtitle, buttons with the price of a flight the view model finds for the day
 * before and the day after the current date, and a badge marking a non-default filter.
 * onCreateView must run first: it inflates the layout and builds the binding, and every later
 * access throws while the binding is unset. onViewCreated then registers two observers on the view
 * model's LiveData and creates the list adapter with a click handler that stores the chosen flight
 * and navigates. It also wires the toolbar's back and menu listeners, and the flights observer
 * rebuilds the title, subtitle, empty-state text and both day buttons on each new list.
 */
package uk.co.dalnovan.ui.flight.list;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import app.utils.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.location.utils.CurrencyFormatter;
import app.location.utils.NavigationUtilsKt;

import trackselection.FlightsListBackClickListener;

import app.dispatch.FlightsMenuCallback;

import app.databinding.FlightsListBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ui.flight.BaseFlightsListFragment;
import ui.flight.FlightAdapter;
import ui.flight.FlightDateClickListener;

import androidx.viewbinding.ViewBindings;


import uk.co.dalnovan.R;
import uk.co.dalnovan.model.flight.shared.Flight;
import uk.co.dalnovan.ui.flight.FlightViewModel;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

public final class FlightsListFragment extends BaseFlightsListFragment {
    public static final int INITIAL_INDEX;

    /**
     * Resolves the FlightViewModel lazily on the first getValue. The three providers take store,
     * extras and factory from the activity, so the same instance is shared with the activity and
     * with any other fragment that resolves it the same way.
     */
    public final ViewModelLazy viewModel$delegate =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FlightViewModel.class),
                    new FlightsListFragment$ViewModelStoreProvider(this),
                    new FlightsListFragment$CreationExtrasProvider(this),
                    new FlightsListFragment$ViewModelFactoryProvider(this));
    /**
     * Set in onCreateView and null before that; each read below throws
     * UninitializedPropertyAccessException while it is null.
     */
    public FlightsListBinding binding;

    /**
     * Created in onViewCreated after the observers are registered; the flights observer
     * null-checks it instead of throwing.
     */
    public FlightAdapter adapter;

    /**
     * Created on the first filter emission and reused afterwards, so later emissions only change
     * its visibility.
     */
    public BadgeDrawable filterController;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * The first call creates or fetches the view model through the lazy delegate, and later calls
     * return that same instance.
     */
    public final FlightViewModel getViewModel() {
        return (FlightViewModel) viewModel$delegate.getValue();
    }

    /**
     * Observers are registered against the view lifecycle, so LiveData delivers nothing before the
     * view reaches the started state and stops once the view is destroyed. By the time anything is
     * delivered, the adapter and the listeners set at the end of this method exist.
     */
    @Override
    public final void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);


        // Handle Flights List and Item Views
        LiveData flightsLiveData = getViewModel().flightsLiveData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Runs for each new flights list. It counts departure days, updates the list, the empty
        // text and the toolbar, then recomputes both neighbouring-day buttons from the view
        // model's current date.
        final class FlightsObserver extends Lambda implements Function1 {
            public FlightsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List flights = (List) obj;
                FlightsListFragment fragment = FlightsListFragment.this;
                int initialIndex = FlightsListFragment.INITIAL_INDEX;
                Objects.requireNonNull(fragment);
                // Counts distinct getDay() values of the local departures; HashSet.add returns
                // false for a repeat, so each day adds one element. Example: departures with
                // getDay() values 3, 3 and 4 give days = 2.
                int days = 0;
                if (flights != null) {
                    HashSet seen = new HashSet();
                    ArrayList distinct = new ArrayList();
                    for (Object e : flights) {
                        Object day = ((Flight) e).getLocal_departure().getDay();
                        if (seen.add(day)) {
                            distinct.add(e);
                        }
                    }
                    days = distinct.size();
                } else {
                    days = 0;
                }
                // Flights spread over several departure days are shown with a date range
                boolean datesChanged = days > 1;
                // Read once here. When it is null, neither neighbouring day is looked up and both
                // day buttons stay hidden.
                Date startDate = fragment.getViewModel().dateLiveData.getValue();
                FlightsListBinding flightsListBinding = fragment.binding;
                // A null binding means onCreateView has not run for this view, so the observer
                // throws here instead of going on.
                if (flightsListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = flightsListBinding.errorTxt;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.errorTxt");
                // A null list is treated like an empty one: the error text is shown and the
                // adapter gets an empty list.
                boolean isEmpty = flights == null || flights.isEmpty();
                // 0 is View.VISIBLE and 8 is View.GONE, so the error text takes no space when
                // flights exist.
                textView.setVisibility(isEmpty ? 0 : 8);
                if (!isEmpty) {
                    FlightAdapter flightAdapter = fragment.adapter;
                    if (flightAdapter != null) {
                        flightAdapter.submitList(flights);
                    }
                    FlightAdapter flightAdapter1 = fragment.adapter;
                    if (flightAdapter1 != null) {
                        // True whenever the flights span more than one distinct departure day,
                        // false for a single day.
                        flightAdapter1.compactMode = datesChanged;
                    }
                    String subtitle;
                    // The subtitle is the earliest and the latest getDepartureDate value joined by
                    // " - ". Example: flights with local departure times 100, 50 and 300 give the
                    // date of the 50 flight, then " - ", then the date of the 300 flight.
                    if (datesChanged) {
                        StringBuilder sb = new StringBuilder();
                        // Earliest departure
                        Iterator iterator = flights.iterator();
                        // This cannot throw here, because an empty list took the else branch, but
                        // the minimum search needs a first element to start from.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Object earliest = iterator.next();
                        if (iterator.hasNext()) {
                            long earliestTime = ((Flight) earliest).getLocal_departure().getTime();
                            do {
                                Object next = iterator.next();
                                long time = ((Flight) next).getLocal_departure().getTime();
                                // The strict comparison keeps the first of several flights that
                                // share the earliest time.
                                if (earliestTime > time) {
                                    earliest = next;
                                    earliestTime = time;
                                }
                            } while (iterator.hasNext());
                        }
                        StringBuilder sb1 = sb.append(((Flight) earliest).getDepartureDate()).append(" - ");
                        // Latest departure
                        Iterator iterator1 = flights.iterator();
                        if (!iterator1.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Object latest = iterator1.next();
                        if (iterator1.hasNext()) {
                            long latestTime = ((Flight) latest).getLocal_departure().getTime();
                            do {
                                Object next = iterator1.next();
                                long time = ((Flight) next).getLocal_departure().getTime();
                                // Also strict, so ties keep the first flight with the latest time.
                                if (latestTime < time) {
                                    latest = next;
                                    latestTime = time;
                                }
                            } while (iterator1.hasNext());
                        }
                        subtitle = sb1.append(((Flight) latest).getDepartureDate()).toString();
                    } else {
                        // With one departure day, the first flight's date stands for the whole
                        // list.
                        subtitle = ((Flight) flights.get(0)).getDepartureDate();
                    }
                    String subtitle2 = subtitle;
                    Intrinsics.checkNotNullExpressionValue(subtitle2, "subtitle");
                    // collectionSizeOrDefault gives the list's size as the initial capacity,
                    // falling back to 10 only for iterables that are not collections.
                    List fromCities = new ArrayList(CollectionsKt.collectionSizeOrDefault(flights, 10));
                    for (Object it : flights) {
                        Flight it2 = (Flight) it;
                        fromCities.add(it2.getCityFrom());
                    }
                    // distinct keeps first-occurrence order, so the title names places in the
                    // order of the flight list.
                    List fromCities2 = CollectionsKt.distinct(fromCities);
                    List toCities = new ArrayList(CollectionsKt.collectionSizeOrDefault(flights, 10));
                    for (Object it3 : flights) {
                        Flight it4 = (Flight) it3;
                        toCities.add(it4.getCityTo());
                    }
                    List toCities2 = CollectionsKt.distinct(toCities);
                    // The "^ true" form negates isEmpty, so title and subtitle are set only when
                    // both city lists have entries.
                    if ((fromCities2.isEmpty() ^ true) && (toCities2.isEmpty() ^ true)) {
                        String title2;
                        String title3;
                        // When flights start from more than one city, the title uses the distinct
                        // getFlyFrom values instead of a city name. Example: cities X and Y whose
                        // flights give getFlyFrom values a and b produce "a / b".
                        if (fromCities2.size() > 1) {
                            List cityFrom = new ArrayList(CollectionsKt.collectionSizeOrDefault(flights, 10));
                            for (Object it5 : flights) {
                                Flight it6 = (Flight) it5;
                                cityFrom.add(it6.getFlyFrom());
                            }
                            // The arguments are separator " / ", empty prefix and suffix, limit -1
                            // meaning no limit (so "..." is never added) and no transform.
                            title2 = CollectionsKt.joinToString
                                    (CollectionsKt.distinct(cityFrom),
                                            " / ", "", "", -1, "...", null);
                        } else {
                            // With one origin city, its name is used as it is.
                            title2 = (String) CollectionsKt.first(fromCities2);
                        }

                        // The same choice for destinations: getFlyTo values are used when there is
                        // more than one destination city.
                        if (toCities2.size() > 1) {
                            List cityTo = new ArrayList(CollectionsKt.collectionSizeOrDefault(flights, 10));
                            for (Object it7 : flights) {
                                Flight it8 = (Flight) it7;
                                cityTo.add(it8.getFlyTo());
                            }
                            title3 = CollectionsKt.joinToString
                                    (CollectionsKt.distinct(cityTo),
                                            " / ", "", "", -1, "...", null);
                        } else {
                            title3 = (String) CollectionsKt.first(toCities2);
                        }
                        FlightsListBinding titleBinding = fragment.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Example: origin city "A" and destinations giving getFlyTo values c and d
                        // produce the title "A to c / d".
                        titleBinding.toolbar.setTitle(title2 + " to " + title3);
                        FlightsListBinding subtitleBinding = fragment.binding;
                        if (subtitleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The subtitle is set only together with the title, from the date text
                        // computed above.
                        subtitleBinding.toolbar.setSubtitle(subtitle2);
                    }
                } else {
                    FlightAdapter flightAdapter = fragment.adapter;
                    if (flightAdapter != null) {
                        // Clears any flights shown before when the new list is null or empty.
                        flightAdapter.submitList(EmptyList.INSTANCE);
                    }
                }
                // Handle Button Views
                Flight cheapestBefore = null;
                // Looks up one day before the current date; a null result hides the before button.
                if (startDate != null) {
                    Date yesterday = DateUtils.plusDays(startDate, -1);
                    cheapestBefore = fragment.getViewModel().findCheapestFlightOn(yesterday);
                }
                FlightsListBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View flyBeforeContainer = binding2.flyBeforeContainer;
                Intrinsics.checkNotNullExpressionValue(flyBeforeContainer, "binding.flyBeforeContainer");
                // The container is shown or hidden on every emission, so a button from an earlier
                // list does not stay visible when the new lookup finds no flight.
                int beforeVisibility = cheapestBefore != null ? 0 : 8;
                flyBeforeContainer.setVisibility(beforeVisibility);
                if (cheapestBefore != null) {
                    FlightsListBinding beforePriceBinding = fragment.binding;
                    if (beforePriceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView textViewS = beforePriceBinding.flyBeforePriceTxt;
                    StringBuilder sb1 = new StringBuilder("From ");
                    CurrencyFormatter formatter = CurrencyFormatter.instance;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Integer priceValue = cheapestBefore.getPrice();
                    // A flight without a price throws NullPointerException here, which ends the
                    // observer call before the after button is updated.
                    Intrinsics.checkNotNull(priceValue);
                    String price =
                            formatter.formatPrice(context,
                                    priceValue.intValue(),
                                    true);
                    String priceString = sb1.append(price)
                            .toString();
                    // Price part after "From " is bold and enlarged
                    SpannableString spannableString = new SpannableString(priceString);
                    // Index 5 is the length of "From ", so only the formatted price is bold and
                    // enlarged; flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. Example: if the text
                    // were "From 120", indices 5 up to 8 would be styled.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, spannableString.length(), 18);
                    spannableString.setSpan(new RelativeSizeSpan(1.25f), 5, spannableString.length(),
                            18);
                    textViewS.setText(spannableString);

                    FlightsListBinding beforeClickBinding = fragment.binding;
                    if (beforeClickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The listener is replaced on each emission so it carries the current start
                    // date. It gets 0 here and 1 for the after button.
                    beforeClickBinding.flyBeforeContainer
                            .setOnClickListener(new FlightDateClickListener
                                    (fragment,
                                            startDate,
                                            0));
                }
                Flight cheapestAfter = null;
                if (startDate != null) {
                    // The same lookup one day later, feeding the after button by the same steps as
                    // the before button.
                    Date tomorrow = DateUtils.plusDays(startDate, 1);
                    cheapestAfter = fragment.getViewModel().findCheapestFlightOn(tomorrow);
                }
                FlightsListBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View flyAfterContainer = binding3.flyAfterContainer;
                Intrinsics.checkNotNullExpressionValue(flyAfterContainer, "binding.flyAfterContainer");
                int afterVisibility = cheapestAfter != null ? 0 : 8;
                flyAfterContainer.setVisibility(afterVisibility);
                // This mirrors the before branch, writing to flyAfterPriceTxt and
                // flyAfterContainer, with the same rule for a null price.
                if (cheapestAfter != null) {
                    FlightsListBinding afterPriceBinding = fragment.binding;
                    if (afterPriceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView textViewS = afterPriceBinding.flyAfterPriceTxt;
                    StringBuilder sb1 = new StringBuilder("From ");
                    CurrencyFormatter formatter = CurrencyFormatter.instance;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Integer priceValue = cheapestAfter.getPrice();
                    Intrinsics.checkNotNull(priceValue);
                    String price =
                            formatter.formatPrice(context,
                                    priceValue.intValue(),
                                    true);
                    String priceText = sb1.append(price).toString();
                    SpannableString spannableString = new SpannableString(priceText);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, spannableString.length(), 18);
                    spannableString.setSpan(new RelativeSizeSpan(1.25f), 5, spannableString.length(),
                            18);
                    textViewS.setText(spannableString);

                    FlightsListBinding afterClickBinding = fragment.binding;
                    if (afterClickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    afterClickBinding.flyAfterContainer
                            .setOnClickListener(new FlightDateClickListener
                                    (fragment,
                                            startDate,
                                            1));
                }
                // Unit.INSTANCE is the result that the Function1 type expects; the wrapper's
                // onChanged ignores it.
                return Unit.INSTANCE;
            }
        }
        FlightsObserver flightsObserver = new FlightsObserver();
        // Wrapping turns the lambda into a LiveData Observer, so each list emission goes to
        // FlightsObserver.invoke.
        flightsLiveData.observe(lifecycleOwner, new FlightsListFragment$ObserverWrapper(flightsObserver));

        // Handle Filter Updates
        LiveData filterUpdateLiveData = getViewModel().filterLiveData;
        lifecycleOwner = getViewLifecycleOwner();
        // Shows or hides a toolbar badge on the filter menu item, depending on whether each
        // emitted filter matches the default settings.
        final class FilterObserver extends Lambda implements Function1 {
            public FilterObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                FlightFilterDialogFragment.FlightFilter filterState =
                        (FlightFilterDialogFragment.FlightFilter) obj;
                FlightsListFragment fragment = FlightsListFragment.this;
                // Created only on first use, so later emissions reuse one BadgeDrawable.
                if (fragment.filterController == null) {
                    fragment.filterController = BadgeDrawable.create(fragment.requireContext());
                }

                BadgeDrawable controller = fragment.filterController;
                Intrinsics.checkNotNull(controller);
                FlightsListBinding flightsListBinding = fragment.binding;
                if (flightsListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                MaterialToolbar toolbar = flightsListBinding
                        .toolbar; toolbar.post(() -> BadgeUtils.attachBadgeDrawable(controller, toolbar, R.id.filter));
                BadgeDrawable controller1 = fragment.filterController;
                if (controller1 != null) {
                    // The indicator is shown only while the filter differs from the defaults
                    boolean isDefaultFilter =
                            filterState != null && (Intrinsics.areEqual(filterState.getSortBy(),
                                    "PRICE") && filterState.getStops() == null && (filterState.getDepartureHours()
                                    .isEmpty() || ((Number) filterState.getDepartureHours().get(0)).floatValue() == 0.0F && ((Number) filterState.getDepartureHours()
                                    .get(1)).floatValue() == 24.0F) && (filterState.getArrivalHours()
                                    .isEmpty() || ((Number) filterState.getArrivalHours().get(0)).floatValue() == 0.0F && ((Number) filterState.getArrivalHours()
                                    .get(1)).floatValue() == 24.0F));
                    controller1.setVisible(!isDefaultFilter);
                }

                return Unit.INSTANCE;
            }
        }
        FilterObserver filterObserver = new FilterObserver();
        filterUpdateLiveData.observe(lifecycleOwner, new FlightsListFragment$ObserverWrapper(filterObserver));
        // Handles a tapped flight: stores it as the repository's selected flight, then navigates
        // to the flight product destination.
        final class FlightClickHandler extends Lambda implements Function1 {
            public FlightClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Flight flight = (Flight) obj;
                // Throws for a null flight before anything is stored.
                Intrinsics.checkNotNullParameter(flight, "it");
                FlightsListFragment fragment = FlightsListFragment.this;
                int initialIndex = FlightsListFragment.INITIAL_INDEX;
                // The selection is set first and navigation comes second; swapping them would
                // navigate before the repository holds this flight.
                fragment.getViewModel().flightRepo.setSelectedFlight(flight);
                NavigationUtilsKt.navigateWithAnim
                        (NavHostFragment.findNavController(fragment),
                                R.id.nav_flight_product,
                                null,
                                false,
                                true,
                                null,
                                true,
                                false);
                return Unit.INSTANCE;
            }
        }

        // The adapter starts empty, with false as its second argument, and the first flights
        // emission fills it through submitList.
        FlightAdapter flightAdapter = adapter = new FlightAdapter(EmptyList.INSTANCE, false, new FlightClickHandler());
        FlightsListBinding currentBinding = binding;
        if (currentBinding == null) {
            // Each binding read is checked again, and all three fail the same way if onCreateView
            // did not set it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            currentBinding.flightsRecycler.setAdapter(flightAdapter);
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.toolbar
                        .setNavigationOnClickListener(new FlightsListBackClickListener(this));
                currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    currentBinding.toolbar
                            .setOnMenuItemClickListener(new FlightsMenuCallback(this));
                }
            }
        }
    }

    /**
     * Inflates the layout and builds FlightsListBinding, checking the required child views in a
     * fixed order. The first one that is absent makes this throw with its resource name instead of
     * returning.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false, so the inflated view is returned for the fragment to add, not
        // added to the container here.
        View view = inflater.inflate(R.layout.fragment_flights_list, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.appbarlayout;
        // Each step stores the next id in missingId before its lookup, so a failed lookup leaves
        // that id for the error message.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarlayout) != null) {
            // The root is cast to CoordinatorLayout only after the app bar is found; a layout with
            // another root type throws ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            missingId = R.id.error_txt;
            TextView errorTxt = (TextView) ViewBindings.findChildViewById(view, R.id.error_txt);
            if (errorTxt != null) {
                missingId = R.id.flights_recycler;
                RecyclerView flightsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.flights_recycler);
                if (flightsRecycler != null) {
                    missingId = R.id.fly_after_container;
                    ConstraintLayout flyAfterContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fly_after_container);
                    if (flyAfterContainer != null) {
                        missingId = R.id.fly_after_price_txt;
                        TextView flyAfterPriceTxt = (TextView) ViewBindings.findChildViewById(view, R.id.fly_after_price_txt);
                        if (flyAfterPriceTxt != null) {
                            missingId = R.id.fly_before_container;
                            ConstraintLayout flyBeforeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fly_before_container);
                            if (flyBeforeContainer != null) {
                                missingId = R.id.fly_before_price_txt;
                                TextView flyBeforePriceTxt = (TextView) ViewBindings.findChildViewById(view, R.id.fly_before_price_txt);
                                if (flyBeforePriceTxt != null) {
                                    missingId = R.id.fly_day_after_txt;
                                    // These views, like the app bar, must exist but are not kept;
                                    // only the views passed to the binding constructor can be
                                    // reached afterwards.
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.fly_day_after_txt) != null) {
                                        missingId = R.id.no_results_txt;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.no_results_txt) != null) {
                                            missingId = R.id.progress_bar;
                                            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar) != null) {
                                                missingId = R.id.textView8;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView8) != null) {
                                                    missingId = R.id.toolbar;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        // Reached only when every lookup succeeded; this is
                                                        // where binding becomes non-null for onViewCreated
                                                        // and the observers.
                                                        binding = new FlightsListBinding(root,
                                                                errorTxt, flightsRecycler,
                                                                flyAfterContainer, flyAfterPriceTxt, flyBeforeContainer,
                                                                flyBeforePriceTxt, toolbar);
                                                        Intrinsics.checkNotNullExpressionValue(root,
                                                                "inflate(inflater, contai…lso { binding = it }.root");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id into its full package:type/name form. Example: a missing
        // toolbar reports the name of R.id.toolbar.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
