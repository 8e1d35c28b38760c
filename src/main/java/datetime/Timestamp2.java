package datetime;

/**
 * Comparable only with other Timestamp2 instances; exposes milliseconds and a period.
 */
public interface Timestamp2 extends Comparable<Timestamp2> {
    long getMillis();

    android.support.v4.media.d_2 getPeriod();
}
