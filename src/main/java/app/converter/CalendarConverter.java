/*
 * Converts a java.util.Calendar into epoch milliseconds and a Joda chronology in the calendar's
 * time zone. The chronology is chosen from the calendar's class and, for Gregorian calendars, from
 * its Julian-to-Gregorian cutover.
 */
package app.converter;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.chrono.BuddhistChronology;
import org.joda.time.chrono.GJChronology;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.JulianChronology;

public final class CalendarConverter extends BaseConverter implements MillisConverter {
    public static final CalendarConverter INSTANCE = new CalendarConverter();

    @Override
    public long toMillis(Object object) {
        // Epoch milliseconds of the calendar's current time; any non-Calendar argument throws
        // ClassCastException.
        return ((Calendar)object).getTime().getTime();
    }

    @Override
    public org.joda.time.Chronology toValue(Object object) {
        Calendar cal = (Calendar) object;
        DateTimeZone zone;
        try {
            // If mapping the calendar's time zone throws IllegalArgumentException, DateTimeZone.getDefault() is
            // used instead, so the conversion still succeeds.
            zone = DateTimeZone.forTimeZone(cal.getTimeZone());
        } catch (IllegalArgumentException ex) {
            zone = DateTimeZone.getDefault();
        }
        Chronology chrono;
        // Tested before the GregorianCalendar branch, because the JDK's Buddhist calendar
        // subclasses GregorianCalendar and would otherwise get a GJ chronology.
        if (cal.getClass().getName().endsWith(".BuddhistCalendar")) {
            chrono = BuddhistChronology.getInstance(zone);
        } else if (cal instanceof GregorianCalendar) {
            long cutover = ((GregorianCalendar) cal).getGregorianChange().getTime();
            // A cutover at Long.MIN_VALUE means the calendar is purely Gregorian; the 4 is the
            // minimum number of days in the first week.
            if (cutover == Long.MIN_VALUE) {
                chrono = GregorianChronology.getInstance(zone, 4);
            } else if (cutover == Long.MAX_VALUE) {
                chrono = JulianChronology.getInstance(zone, 4);
            } else {
                // The standard cutover is passed as null.
                Instant cutoverInstant = null;
                if (cutover != -12219292800000L) {
                    // Any other cutover is passed to GJChronology as an explicit instant.
                    cutoverInstant = new Instant(cutover);
                }
                chrono = GJChronology.getInstance(zone, cutoverInstant, 4);
            }
        } else {
            // Calendars outside these cases fall back to ISO in the same zone.
            chrono = ISOChronology.getInstance(zone);
        }
        return chrono;
    }

    @Override
    public Class<?> getType() {
        return Calendar.class;
    }
}
