package datetime;

/**
 * Comparable only with other ReadableDuration instances; getMillis gives a millisecond value.
 */
public interface ReadableDuration extends Comparable<ReadableDuration> {
    long getMillis();
}
