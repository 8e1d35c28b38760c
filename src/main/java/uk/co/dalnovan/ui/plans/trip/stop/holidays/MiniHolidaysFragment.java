/*
 * Shows the holidays of the selected country that fall within the trip stop's dates. The
 * constructor only prepares a lazy StopViewModel from the host activity's store, so the instance
 * is shared with other screens of that activity. onCreateView inflates and stores the binding, and
 * onViewCreated, which runs after it, resets the count and observes the selected country for as
 * long as the view lives. Each country emission rebuilds the list, the count and the shown country
 * name.
 */
package uk.co.dalnovan.ui.plans.trip.stop.holidays;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.HolidaysBaseBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lists.InfoListAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.holiday.Holiday;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class MiniHolidaysFragment extends Fragment {

    public HolidaysBaseBinding binding;
    public final ViewModelLazy viewModel;

    public MiniHolidaysFragment() {
        super();
        // No provider runs here; the activity store, extras and factory are read only when
        // viewModel.getValue() is first called, after the fragment is attached.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StopViewModel.class), new StoreProvider(this),
                new ExtrasProvider(this), new FactoryProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HolidaysBaseBinding it = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_holidays, container, false);
        // Kept in a field because onViewCreated and the observer write to it, and both rely on
        // this having run first.
        binding = it;
        View root = it.getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts at zero until the first country value arrives.
        binding.setHolidayCount(0);
        LiveData selectedCountry = ((StopViewModel) viewModel.getValue()).getSelectedCountry();
        // Observing with the view's lifecycle stops updates once the view is destroyed, so the
        // observer does not write to a binding whose view is gone.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Lists the selected country's holidays that fall between the stop's start and end dates
        final class HolidaysCountryObserver extends Lambda implements Function1 {

            HolidaysCountryObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Country country = (Country) obj;
                List items;
                if (country != null) {
                    StopViewModel stopViewModel = (StopViewModel) MiniHolidaysFragment.this.viewModel.getValue();
                    Date startDate = stopViewModel.getStartDate();
                    Date endDate;
                    Iterable holidays;
                    // A missing start date, end date or holiday list yields an empty list rather
                    // than a partial one.
                    if (startDate != null && (endDate = stopViewModel.getEndDate()) != null
                            && (holidays = country.getHolidays()) != null) {
                        ArrayList<Holiday> inRange = new ArrayList<>();
                        for (Object item : holidays) {
                            Holiday holiday = (Holiday) item;
                            Date dateTime = holiday.getDateTime();
                            // Compares epoch milliseconds with both ends inclusive: for a start of
                            // 1000 and an end of 5000, a holiday at 5000 is kept and one at 5001
                            // is dropped.
                            if ((dateTime != null ? dateTime.getTime() : 0L) >= startDate.getTime()
                                    && holiday.getDateTime().getTime() <= endDate.getTime()) {
                                inRange.add(holiday);
                            }
                        }
                        // Since inRange is a collection, its own size is used as the capacity; the
                        // 10 applies only to iterables that are not collections.
                        ArrayList listItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inRange, 10));
                        items = listItems;
                        for (Holiday holiday : inRange) {
                            listItems.add(holiday.toListInfoItem());
                        }
                    } else {
                        items = null;
                    }
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }
                } else {
                    items = EmptyList.INSTANCE;
                }
                MiniHolidaysFragment.this.binding.setHolidayCount(items.size());
                MiniHolidaysFragment.this.binding.setCountry(country != null ? country.getName() : null);
                // A fresh adapter is created on every emission, with a handler that ignores
                // clicks.
                MiniHolidaysFragment.this.binding.holidaysRecycler.setAdapter(new InfoListAdapter(items, EmptyInfoConsumer.INSTANCE));
                return Unit.INSTANCE;
            }
        }

        HolidaysCountryObserver holidaysCountryObserver = new HolidaysCountryObserver();
        selectedCountry.observe(viewLifecycleOwner, new CallbackObserver(holidaysCountryObserver));
    }
}
