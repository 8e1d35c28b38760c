/*
 * TimerTask that, each time a Timer runs it, computes the time left until endTime in epoch
 * milliseconds. It sets that on the photo card binding as a Joda Period split into days, hours,
 * minutes, seconds and millis.
 */
package countdown;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.chrono.ISOChronology;
import app.databinding.PhotoCardBinding;

import org.joda.time.Period;
import org.joda.time.Duration;
import org.joda.time.PeriodType;

import java.util.Date;
import java.util.TimerTask;

import org.joda.time.base.BaseDuration;

import uk.co.dalnovan.ui.plans.trip.countdown.CountdownFragment;

public final class CountdownTask extends TimerTask {
    public final CountdownFragment fragment;
    public final long endTime;

    public CountdownTask(CountdownFragment countdownFragment, long endTime) {
        this.fragment = countdownFragment;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        PhotoCardBinding binding = this.fragment.binding;
        // Throws UninitializedPropertyAccessException if the task runs before the fragment's
        // binding is set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For example, an endTime 90,061,000 ms ahead gives 1 day, 1 hour, 1 minute and 1 second.
        // A passed endTime gives a negative value, and the fields come out negative.
        long calculateTime = endTime - new Date().getTime();

        // Exactly zero uses the shared Duration.ZERO. Every other value, negative included, builds
        // a new Duration.
        BaseDuration durationT = calculateTime == 0L ? Duration.ZERO : new Duration(calculateTime);
        // Period type of days, hours, minutes, seconds and millis
        PeriodType periodType = PeriodType.dayTime();
        // The UTC chronology splits the milliseconds with fixed-length days and hours, so the
        // local zone's daylight-saving changes do not shift the fields.
        ISOChronology chronology = ISOChronology.getInstanceUTC();
        binding.setPhoto(new Period(durationT.getMillis(), periodType, chronology));
    }
}
