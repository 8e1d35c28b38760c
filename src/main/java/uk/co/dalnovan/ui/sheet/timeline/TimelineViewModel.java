/*
 * Keeps one sorted list of timeline items built from path events and discoveries. The constructor
 * registers the discoveries and paths LiveData as mediator sources. Any change from either runs a
 * handler that calls buildTimeline, which rereads both repositories, filters and sorts the items,
 * and sets the result on timeline. insertDateHeaders works independently on whatever list is
 * passed to it.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.repo.CountryRepo;
import app.repo.LocationRepo;
import app.repo.PathRepo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.place.Discovery;

import explorer.ui.timeline.TimelineDateComparator;

import timeline.Header;
import timeline.TimelineItem;

/**
 * Exposes paths and discoveries from the location and path repositories.
 * Timeline object is rebuilt when these objects update and submitted to the UI for display
 */
public final class TimelineViewModel extends ViewModel {

    public final LocationRepo locationRepo;
    public final PathRepo pathRepo;

    /**
     * MediatorLiveData observes its sources only while it has active observers, so rebuilds happen
     * only while something watches timeline.
     */
    public final MediatorLiveData<List<TimelineItem>> timeline;
    public final CountryRepo countryRepo;
    /**
     * Read once at construction: getValue gives null if the countries are not loaded yet, and
     * later loads do not update this field.
     */
    public final List<Country> countries;

    public TimelineViewModel(LocationRepo locationRepo, CountryRepo countryRepo, PathRepo pathRepo) {
        super();
        Intrinsics.checkNotNullParameter(locationRepo, "locationRepo");
        Intrinsics.checkNotNullParameter(countryRepo, "countryRepo");
        Intrinsics.checkNotNullParameter(pathRepo, "pathRepo");
        this.locationRepo = locationRepo;
        this.countryRepo = countryRepo;
        this.pathRepo = pathRepo;
        MediatorLiveData<List<TimelineItem>> timelineLive = new MediatorLiveData<>();

        LiveData discoveriesLive = locationRepo.getDiscoveries();
        LocationChangeHandler locationHandler = new LocationChangeHandler(timelineLive, this);
        timelineLive.addSource(discoveriesLive, new ObserverAdapter(locationHandler));

        LiveData pathsLive = pathRepo.getAllPaths();
        PathChangeHandler pathHandler = new PathChangeHandler(timelineLive, this);
        timelineLive.addSource(pathsLive, new ObserverAdapter(pathHandler));
        this.timeline = timelineLive;
        this.countries = (List) countryRepo.getCountriesLiveData().getValue();
    }

    /**
     * Static so the handlers can call it with the view model. It reads each repository's current
     * value, and a null value means that source has not emitted yet and is skipped.
     */
    public static final List buildTimeline(TimelineViewModel model) {
        Objects.requireNonNull(model);
        ArrayList items = new ArrayList();

        Iterable paths = model.pathRepo.getAllPaths().getValue();
        if (paths != null) {
            // The capacity is the path count when paths is a Collection, else 10. Each path adds
            // its own event list, which flatten joins; paths with 3 and 1 events plus 2
            // discoveries give 6 items before filtering.
            ArrayList pathEvents = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(paths, 10));
            for (Path path : (Iterable<Path>) paths) {
                pathEvents.add(path.getPathEvents());
            }
            items.addAll(kotlin.collections.CollectionsKt.flatten(pathEvents));
        }

        List<Discovery> discoveries = model.locationRepo.getDiscoveries().getValue();
        if (discoveries != null) {
            items.addAll(discoveries);
        }

        ArrayList filtered = new ArrayList();
        for (Object element : items) {
            // Each element must be a TimelineItem or the cast throws; items with a null date are
            // kept.
            Date date = ((TimelineItem) element).getDate();
            // Items dated exactly at the epoch are left out
            if (!(date != null && date.getTime() == 0L)) {
                filtered.add(element);
            }
        }

        return kotlin.collections.CollectionsKt.sortedWith(filtered, new TimelineDateComparator<>());
    }

    /** @return the items in their given order with a date header before the first item and wherever the formatted date changes */
    public final List<TimelineItem> insertDateHeaders(List<? extends TimelineItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // An empty input comes back as the same list instance, with no header.
        if (items.isEmpty()) {
            return (List<TimelineItem>) items;
        } else {
            String currentFormattedDate = items.get(0).getFormattedDate();

            Date firstDate = items.get(0).getDate();
            // The first item's date must be non-null or this throws; later items' dates go to
            // Header unchecked.
            Intrinsics.checkNotNull(firstDate);
            String firstCountryCode = items.get(0).getCountryCode();

            List result = kotlin.collections.CollectionsKt.mutableListOf(new TimelineItem[] { new Header(firstDate, firstCountryCode) });
            Iterator<? extends TimelineItem> iterator = items.iterator();

            // The first item is visited again but matches currentFormattedDate, so it gets no
            // second header. Headers mark each change, not each distinct date: formatted dates A,
            // A, B, A give Header A, item, item, Header B, item, Header A, item.
            while (iterator.hasNext()) {
                TimelineItem item = iterator.next();
                if (!Intrinsics.areEqual(item.getFormattedDate(), currentFormattedDate)) {
                    currentFormattedDate = item.getFormattedDate();
                    Date date = item.getDate();
                    String countryCode = item.getCountryCode();
                    result.add(new Header(date, countryCode));
                }

                result.add(item);
            }

            return result;
        }
    }
}
