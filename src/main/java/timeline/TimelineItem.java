package timeline;

import java.util.Date;

/** An entry of the timeline: a discovery, a path event or a date header. */
public interface TimelineItem {
    Date getDate();

    String getCountryCode();

    String getFormattedDate();
}
