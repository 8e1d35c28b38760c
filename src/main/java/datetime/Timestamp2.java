package datetime;

/**
 * Comparable only with other Timestamp2 instances; exposes milliseconds and a period.
 */
public interface Timestamp2 extends Comparable<Timestamp2> {
    long getMillis();

    org.joda.time.Chronology getPeriod();
}
