package datetime;

/**
 * Comparable only with other Duration2 instances; getMillis gives a millisecond value.
 */
public interface Duration2 extends Comparable<Duration2> {
    long getMillis();
}
