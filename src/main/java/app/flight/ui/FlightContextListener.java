/*
 * Runs the flight activity's field injection once, when the activity's context first becomes
 * available.
 */
package app.flight.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.dalnovan.ui.flight.FlightActivity;

public final class FlightContextListener implements OnContextAvailableListener {
    public final HiltFlightActivity activity;

    public FlightContextListener(HiltFlightActivity hiltFlightActivity) {
        this.activity = hiltFlightActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltFlightActivity hiltFlightActivity = this.activity;
        // The injected flag is set before injecting, so a repeated callback on the same instance
        // does nothing more.
        if (!hiltFlightActivity.injected) {
            hiltFlightActivity.injected = true;
            FlightInjector injector = (FlightInjector) hiltFlightActivity.generatedComponent();
            // The cast requires the instance to be a FlightActivity; anything else throws
            // ClassCastException.
            FlightActivity flightActivity = (FlightActivity) hiltFlightActivity;
            injector.injectFlightActivity();
        }
    }


}
