/*
 * Callback run with the selected City that starts an events request on the events view model
 * whenever a city is present.
 */
package app.dashboard.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.events.coroutines.EventsRequestContinuationKt;
import kotlin.coroutines.Continuation;
import uk.co.dalnovan.model.city.City;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;

public final class CityEventsHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public CityEventsHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        City city = (City) obj;
        // A null city is ignored and the callback still returns Unit, so callers see no
        // difference.
        if (city != null) {
            // The view model is read through the fragment's delegate at call time.
            EventsViewModel eventsViewModel = (EventsViewModel) this.fragment.eventsViewModel$delegate.getValue();
            // The request runs in the view model's scope, so it outlives this call and is
            // cancelled when that view model is cleared; invoke returns before any events arrive.
            BuildersKt.launch(ViewModelKt.getViewModelScope(eventsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EventsRequestContinuationKt.requestEvents(city, eventsViewModel, (Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
