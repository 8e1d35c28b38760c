package datetime;

/**
 * Comparable only with other Timeline instances; items are Instants read by index.
 */
public interface Timeline extends Comparable<Timeline> {
    android.support.v4.media.d_2 getPeriod();
    Instant getItem(int index);

    int getIndex(int index);
    boolean contains(Instant item);

    int indexOfItem(Instant item);
    int size();
}
