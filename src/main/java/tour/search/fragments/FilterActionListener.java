/*
 * Handles clicks on the tour filter dialog's buttons, with the action id fixed at construction
 * choosing what each click does. Id 0 copies the view model's current filter into a new
 * TourSearchFilter, logs it to logcat and Crashlytics, sets it on the repository's tour request
 * flow and navigates to the tour list. Id 1 navigates up, id 2 launches SearchActivity through the
 * fragment's result launcher, and any other id flips prefersTours and saves it to preferences.
 * Each branch reads the view model, navigation controller or launcher from the fragment at click
 * time.
 */
package tour.search.fragments;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.repo.TourRepo;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.search.TourFilterDialogFragment;
import uk.co.dalnovan.ui.plans.trip.search.TourSearchFilter;
import uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel;
import uk.co.dalnovan.ui.search.SearchActivity;

import app.location.utils.NavigationUtilsKt;
import app.location.utils.PrefsHelper;

/**
 * Click listener shared by the buttons of the tour filter dialog; the action id selects the button.
 */
public final class FilterActionListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener always runs the same branch: 0 search, 1 close, 2
     * destination picker, and any other value (for example 3 or -1) toggles the tours preference.
     */
    public final int actionId;
    /**
     * Every branch reads its view model, navigation controller, context or launcher from this
     * fragment when the click arrives.
     */
    public final TourFilterDialogFragment filterFragment;

    public FilterActionListener(TourFilterDialogFragment filterFragment, int actionId) {
        this.actionId = actionId;
        this.filterFragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                // Search: publish the current filter and open the tour list
                TourSearchViewModel model = filterFragment.getViewModel();
                TourRepo repo = model.tourRepository;
                Object value = model.filters.getValue();
                // Throws NullPointerException if filters holds no value yet, so a search click
                // needs a filter already in the view model.
                Objects.requireNonNull(value);
                TourSearchFilter filter = (TourSearchFilter) value;
                Log.d("kesD", "tourRequestFlow search: " + filter);
                FirebaseCrashlytics.getInstance().log("Tour search: " + filter);
                // Sets a distinct TourSearchFilter instance, built from fourteen of the current
                // filter's fields in constructor order, rather than the object held in filters.
                repo.getTourRequestFlow().setValue(new TourSearchFilter(
                        filter.continentId,
                        filter.countryId,
                        filter.cityId,
                        filter.priceRange,
                        filter.durationRange,
                        filter.operatorId,
                        filter.startCityId,
                        filter.endCityId,
                        filter.primaryCountryId,
                        filter.ageRange,
                        filter.departureDateRange,
                        filter.maxGroupSize,
                        filter.guideLanguageId,
                        filter.sortBy));
                // Runs after the request has been set on the flow, so the new filter is already
                // there when navigation to nav_tour_list starts.
                NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(filterFragment), R.id.nav_tour_list, null, false, true, null, true, false);
                return;
            }
            case 1:
                // Close
                NavHostFragment.findNavController(filterFragment).navigateUp();
                return;
            case 2: {
                // Pick a destination
                ActivityResultLauncher<Intent> launcher = filterFragment.filterResultLauncher;
                // The extras ask SearchActivity for continents, countries and places only, without
                // recents; its result goes to the launcher's callback, not back into this method.
                Intent intent = new Intent(filterFragment.getContext(), SearchActivity.class);
                intent.putExtra("continents", true);
                intent.putExtra("countries", true);
                intent.putExtra("searchOnlyPlaces", true);
                intent.putExtra("showRecents", false);
                launcher.launch(intent);
                return;
            }
            default: {
                // Toggle and persist the tours preference
                TourSearchViewModel model = filterFragment.getViewModel();
                MutableLiveData<Boolean> prefersTours = model.prefersTours;
                Object value = prefersTours.getValue();
                // Like the search branch, this throws if prefersTours has no value, so the
                // preference must be initialised before the toggle is clicked.
                Objects.requireNonNull(value);
                prefersTours.setValue(!((Boolean) value));
                TourRepo repo = model.tourRepository;
                // Reads the value back after setValue; called on the main thread, setValue updates
                // it at once, so prefers is the negated value (true becomes false), and
                // Boolean.TRUE.equals turns a null into false.
                boolean prefers = Boolean.TRUE.equals(model.prefersTours.getValue());
                // Saved under the key "prefersTours" in the repository's preferences, so the
                // choice outlasts this view model.
                PrefsHelper.accessor.putValue(repo.getPrefs(), "prefersTours", prefers);
                return;
            }
        }
    }
}
