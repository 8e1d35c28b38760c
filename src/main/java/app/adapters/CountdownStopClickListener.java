/*
 * Asks the countdown screen to show a random stop of the given trip each time the view is tapped.
 * The fragment is stored first and the Trip second. Both are cast in onClick and null-checked
 * before showRandomStop runs.
 */
package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.countdown.CountdownFragment;

// Split out of ClickDispatcher (case 23), moved word for word.
public final class CountdownStopClickListener implements View.OnClickListener {
    /**
     * This must be a CountdownFragment. The constructor accepts any Object, and only the cast in
     * onClick enforces the type.
     */
    public final Object first;
    public final Object second;

    public CountdownStopClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        CountdownFragment countdownFragment = (CountdownFragment) first;
        Trip countdownTrip = (Trip) this.second;
        Intrinsics.checkNotNullParameter(countdownFragment, "this$0");
        Intrinsics.checkNotNullParameter(countdownTrip, "$trip");
        countdownFragment.showRandomStop(countdownTrip);
        return;
    }
}
