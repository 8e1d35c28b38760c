package countdown;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.chrono.ISOChronology;
import app.databinding.PhotoCardBinding;

import datetime.CountdownViewModel;
import datetime.Duration;
import datetime.FieldType;
import datetime.PeriodType;

import java.util.Date;
import java.util.TimerTask;

import timebase.DurationBase;

import uk.co.dalnovan.ui.plans.trip.countdown.CountdownFragment;

/**
 * A TimerTask, so run executes on the Timer's thread each time it fires.
 */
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
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Milliseconds left until endTime. The value turns negative once endTime has passed.
        long calculateTime = endTime - new Date().getTime();

        // Exactly zero reuses the shared ZERO duration.
        DurationBase durationT = calculateTime == 0L ? Duration.ZERO : new Duration(calculateTime);
        // Period type of days, hours, minutes, seconds and millis, created once
        PeriodType periodType = PeriodType.dayTimeType;
        if (periodType == null) {
            // Slots 0 to 2 are absent. Slots 3 to 7 (days, hours, minutes, seconds, millis) map to
            // positions 0 to 4. Two threads running this first may each build an instance, and the
            // two compare equal.
            periodType = new PeriodType("DayTime", new FieldType[]{FieldType.DAYS, FieldType.HOURS, FieldType.MINUTES, FieldType.SECONDS, FieldType.MILLIS}, new int[]{-1, -1, -1, 0, 1, 2, 3, 4});
            PeriodType.dayTimeType = periodType;
        }
        ISOChronology chronology = ISOChronology.INSTANCE;
        binding.setPhoto(new CountdownViewModel(durationT.millis, periodType, chronology));
    }
}
