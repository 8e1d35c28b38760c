package app.converter;

import java.util.Calendar;
import java.util.GregorianCalendar;

import oh.o;
import oh.q_2;

public final class CalendarConverter extends BaseConverter implements MillisConverter {
    public static final CalendarConverter INSTANCE = new CalendarConverter();

    @Override
    public long toMillis(Object object) {
        return ((Calendar)object).getTime().getTime();
    }

    @Override
    public android.support.v4.media.d_2 toValue(Object object) {
        Calendar cal = (Calendar) object;
        mh.f_2 zone;
        try {
            // If mapping the calendar's time zone throws IllegalArgumentException, mh.f_2.f() is
            // used instead, so the conversion still succeeds.
            zone = mh.f_2.e(cal.getTimeZone());
        } catch (IllegalArgumentException ex) {
            zone = mh.f_2.f();
        }
        oh.a_2 chrono;
        // Checked before the GregorianCalendar branch, so this class-name match takes precedence
        // over the instanceof test.
        if (cal.getClass().getName().endsWith(".BuddhistCalendar")) {
            chrono = oh.h_2.T0(zone);
        } else if (cal instanceof GregorianCalendar) {
            long cutover = ((GregorianCalendar) cal).getGregorianChange().getTime();
            // Per GregorianCalendar, a cutover at Long.MIN_VALUE means purely Gregorian and one at
            // Long.MAX_VALUE means purely Julian.
            if (cutover == Long.MIN_VALUE) {
                chrono = oh.n_2.x1(zone, 4);
            } else if (cutover == Long.MAX_VALUE) {
                chrono = q_2.x1(zone, 4);
            } else {
                // The standard cutover is passed as null.
                mh.k_2 cutoverInstant = null;
                // This constant equals GregorianCalendar's default cutover in epoch milliseconds.
                if (cutover != -12219292800000L) {
                    cutoverInstant = new mh.k_2(cutover);
                }
                chrono = oh.j_2.V0(zone, cutoverInstant, 4);
            }
        } else {
            chrono = o.U0(zone);
        }
        return chrono;
    }

    @Override
    public Class<?> getType() {
        return Calendar.class;
    }
}
