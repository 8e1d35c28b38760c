/*
 * Shows a bike rental partner, a car rental partner and a title for the active trip. onCreateView
 * inflates a data-binding layout tied to the view lifecycle, and onViewCreated observes the
 * activity-scoped trip LiveData. Each emission runs TripPartnerUpdater, which rebuilds both
 * partners from the view model's current stop and sets the title from the emitted trip's stop for
 * today. The partners therefore read view model state, not the emitted value, while the title
 * reads only the emitted trip. binding must be assigned before any emission arrives.
 */
package uk.co.dalnovan.ui.plans.trip.active.getaround;

import androidx.fragment.app.FragmentViewModelLazyKt;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.PartnerBaseBinding;
import fragment.base.HiltFragmentBase;
import app.repo.AffiliateRepo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Locale;
import java.util.Objects;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;

public final class GetAroundFragment extends HiltFragmentBase {
    /**
     * Assigned in onCreateView; each use in TripPartnerUpdater checks it and throws if it is still
     * null.
     */
    public PartnerBaseBinding binding;
    /**
     * Resolved lazily from the activity's store, extras and factory, so it is the same
     * ActiveTripViewModel that other fragments of the activity obtain.
     */
    public final ViewModelLazy tripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActiveTripViewModel.class), new ViewStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false and no binding component; the binding is kept so the
        // observer can push values into it.
        PartnerBaseBinding it = (PartnerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_get_around, container, false, null);
        this.binding = it;
        // Using the view lifecycle makes any LiveData expressions in the layout follow the view
        // rather than the fragment.
        it.setLifecycleOwner(getViewLifecycleOwner());
        View root = it.getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ActiveTripViewModel) this.tripViewModel.getValue()).trip.observe(getViewLifecycleOwner(), new ObserverWrapper(new TripPartnerUpdater()));
    }

    /** Fills in the bike and car rental partners and the title for the current trip. */
    final class TripPartnerUpdater extends Lambda<Unit> implements Function1<Trip, Unit> {
        TripPartnerUpdater() {
            super(1);
        }

        @Override
        public final Unit invoke(Trip trip) {
            // Stays null unless the trip has a stop for today, so setTitle(null) clears a title
            // left by an earlier emission.
            String title = null;
            PartnerBaseBinding partnerBaseBinding = GetAroundFragment.this.binding;
            if (partnerBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ActiveTripViewModel activeTripViewModel = (ActiveTripViewModel) GetAroundFragment.this.tripViewModel.getValue();
            Partner partner;
            // The bike partner needs only some current stop; it does not depend on that stop's
            // country or city.
            if (activeTripViewModel.getCurrentStop() != null) {
                // This only asserts that the repository is non-null; the partner is built from
                // fixed resources and a fixed link.
                Objects.requireNonNull(activeTripViewModel.affiliateRepository);
                partner = new Partner(R.drawable.ic_rent_bike, R.string.bikes_booking, "https://tp.media/click?shmarker=YOUR_MARKER_ID&promo_id=7357&source_type=link&type=click&campaign_id=57&trs=YOUR_TRS_ID", R.string.rent_a_bike, R.string.bikes_booking_description, null);
            } else {
                partner = null;
            }
            // Setting null when there is no current stop clears any partner from a previous
            // update.
            partnerBaseBinding.setPartner(partner);

            PartnerBaseBinding partnerBaseBinding2 = GetAroundFragment.this.binding;
            if (partnerBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ActiveTripViewModel activeTripViewModel2 = (ActiveTripViewModel) GetAroundFragment.this.tripViewModel.getValue();
            Stop currentStop = activeTripViewModel2.getCurrentStop();
            Country country;
            Partner secondPartner;
            // The car partner needs both a current stop and a country found for its code; an
            // unknown code leaves secondPartner null.
            if (currentStop != null && (country = activeTripViewModel2.countryRepository.getCountryByCode(currentStop.getCountryCode())) != null) {
                AffiliateRepo affiliateRepo = activeTripViewModel2.affiliateRepository;
                String cityName = currentStop.getCityName();
                Objects.requireNonNull(affiliateRepo);
                // Car rental link built from the country's continent and name and the stop's city
                String cityPath;
                if (cityName != null) {
                    // Each path segment is lower-cased with Locale.ROOT and encoded twice because
                    // it sits inside an already-encoded parameter. For example, "São Paulo"
                    // becomes "s%C3%A3o%20paulo", then "s%25C3%25A3o%2520paulo".
                    StringBuilder cityBuilder = new StringBuilder("%2F");
                    String lowerCity = cityName.toLowerCase(Locale.ROOT);
                    cityPath = cityBuilder.append(Uri.encode(Uri.encode(lowerCity))).toString();
                    if (cityPath == null) {
                        cityPath = "";
                    }
                } else {
                    // With no city name, the URL ends at the country segment.
                    cityPath = "";
                }
                StringBuilder urlBuilder = new StringBuilder("https://tp.media/r?marker=YOUR_MARKER_ID&trs=YOUR_TRS_ID&p=2018&u=https%3A%2F%2Feconomybookings.com%2Fcar-rental%2F");
                String continent = country.getContinent();
                String lowerContinent;
                if (continent != null) {
                    lowerContinent = Uri.encode(Uri.encode(continent.toLowerCase(Locale.ROOT)));
                } else {
                    lowerContinent = null;
                }
                // Segments run continent, country, then the optional city, each preceded by an
                // encoded slash. For example, Europe, Spain and Madrid append
                // "europe%2Fspain%2Fmadrid" before the campaign parameter.
                StringBuilder countryBuilder = urlBuilder.append(lowerContinent).append("%2F");
                // Unlike continent and city, the country name is not null-checked, so it must be
                // non-null here or toLowerCase throws.
                String lowerCountry = country.getName().toLowerCase(Locale.ROOT);
                String url = countryBuilder.append(Uri.encode(Uri.encode(lowerCountry))).append(cityPath).append("&campaign_id=10").toString();
                secondPartner = new Partner(R.drawable.ic_economy_bookings, R.string.economy_bookings, url, R.string.rent_a_car, R.string.economy_bookings_description, null);
            } else {
                secondPartner = null;
            }
            // Null when there is no current stop or no matching country, which clears the
            // previously shown second partner.
            partnerBaseBinding2.setSecondPartner(secondPartner);

            PartnerBaseBinding partnerBaseBinding3 = GetAroundFragment.this.binding;
            if (partnerBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The title uses the emitted trip's stop for today, not the view model's current stop;
            // a null trip or no stop today yields a null title.
            if (trip != null) {
                Stop todaysStop = trip.getTodaysStop();
                if (todaysStop != null) {
                    title = todaysStop.getCityName();
                }
            }
            partnerBaseBinding3.setTitle(title);
            return Unit.INSTANCE;
        }
    }
}
