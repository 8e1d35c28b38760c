package app.dashboard.ui;

import app.events.coroutines.EventsRequestContinuation;
import uk.co.dalnovan.model.city.City;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;

/**
 * Requests events for each non-null City emitted, and ignores a null City.
 */
public final class CityEventsHandler extends cg.k_2 implements bg.l_2 {
    public final DashboardFragment fragment;

    public CityEventsHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        City city = (City) obj;
        if (city != null) {
            // The view model is fetched through getValue() on each emission, not cached here.
            EventsViewModel eventsViewModel = (EventsViewModel) this.fragment.eventsViewModel.getValue();
            x.d_2.E(t7.e.P(eventsViewModel), null, 0, new EventsRequestContinuation(city, eventsViewModel, null), 3);
        }
        return qf.l_2.a;
    }
}
