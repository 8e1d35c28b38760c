package datetime;

/**
 * Comparable only with other ReadableInstant instances; exposes milliseconds and a chronology.
 */
public interface ReadableInstant extends Comparable<ReadableInstant> {
    long getMillis();

    org.joda.time.Chronology getChronology();
}
