/*
 * Builds a shareable copy of a Trip: the constructor reads the title, trip dates and stops,
 * turning each Stop into a SharedStop whose start is the trip's arrival date for it and whose end
 * is that date plus the stop's days. The trip id and the two sharing flags are stored as given.
 * Both classes define value equality and hashing over every field, with stops compared as an
 * ordered list, and a toString listing all fields.
 */
package app.trip.share;

import app.utils.DateUtils;
import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;

public final class SharedTrip {
    public final String tripId, title;
    public final Date startDate, endDate;
    /**
     * Stored as passed; besides equals, hashCode and toString nothing in this class reads them.
     */
    public final boolean shareDates, shareProgress;
    public final List<SharedStop> stops;

    public SharedTrip(@NonNull final String tripId,
               @NonNull final Trip trip,
               final boolean shareDates,
               final boolean shareProgress) {
        final var startDate = trip.getStartDate();
        final var endDate = trip.getEndDate();
        final var title = trip.getTitle();
        // collectionSizeOrDefault gives the stop count when getStops() is a Collection and 10
        // otherwise; it only presizes the list.
        final ArrayList<SharedStop> stops = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trip.getStops(), 10));
        for (final var stop : trip.getStops()) {
            // Stops keep the iteration order of trip.getStops(), and that order matters for equals
            // and hashCode.
            stops.add(new SharedStop(stop, trip.getStopArrivalDate(stop)));
        }

        this.tripId = tripId;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.shareDates = shareDates;
        this.shareProgress = shareProgress;
        this.stops = stops;
    }

    public static final class SharedStop {
        public final long stopId;
        public final String title;
        /**
         * latLng and countryCode are not final, so assigning them after construction changes
         * equals and hashCode results for this stop.
         */
        public LatLng latLng;
        public String countryCode;
        public final Date startDate, endDate;

        public SharedStop(@NonNull final Stop stop, @Nullable Date startDate) {
            final var stopId = stop.getId();
            final var title = stop.getTitle();
            final var latLng = stop.getLatLng();
            final var countryCode = stop.getCountryCode();
            // With arrival date D and stop.getDays() of 3, endDate is DateUtils.plusDays(D, 3); a
            // null arrival leaves both startDate and endDate null.
            final var endDate = Objects.nonNull(startDate)
                    ? DateUtils.plusDays(startDate, stop.getDays())
                    : null;

            this.stopId = stopId;
            this.title = title;
            this.latLng = latLng;
            this.countryCode = countryCode;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public String toString() {
            return "SharedStop" +
                    "(id=" + stopId +
                    ", title=" + title +
                    ", latLng=" + latLng +
                    ", countryCode=" + countryCode +
                    ", startDate=" + startDate +
                    ", endDate=" + endDate +
                    ')';
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 31 and adds the next field's hash, in the order equals
            // compares them; countryCode and the dates add 0 when null, while title and latLng are
            // hashed directly and must be non-null.
            var result = Long.hashCode(stopId);
            result = 31 * result + title.hashCode();
            result = 31 * result + latLng.hashCode();
            result = 31 * result + (Objects.isNull(countryCode)
                    ? 0
                    : countryCode.hashCode());
            result = 31 * result + (Objects.isNull(startDate)
                    ? 0
                    : startDate.hashCode());
            result = 31 * result + (Objects.isNull(endDate)
                    ? 0
                    : endDate.hashCode());
            return result;
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other)
                return true;

            // instanceof is false for null, so a null argument returns false here.
            if (!(other instanceof SharedStop))
                return false;

            final var otherStop = ((SharedStop) other);

            if (!(this.stopId == otherStop.stopId))
                return false;

            if (!Objects.equals(this.title, otherStop.title))
                return false;

            if (!Objects.equals(this.latLng, otherStop.latLng))
                return false;

            if (!Objects.equals(this.countryCode, otherStop.countryCode))
                 return false;

            if (!Objects.equals(this.startDate, otherStop.startDate))
                return false;

            return Objects.equals(this.endDate, otherStop.endDate);
        }
    }

    @Override
    public String toString() {
        return "SharedTrip" +
                "(id=" + tripId +
                ", title=" + title +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", shareDates=" + shareDates +
                ", shareProgress=" + shareProgress +
                ", stops=" + stops +
                ')';
    }

    @Override
    public int hashCode() {
        // tripId and title are hashed without a null check; each boolean adds 1 when true and 0
        // when false, so two trips differing only in shareProgress end up with hashes 31 apart
        // after the final step.
        var result = tripId.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (Objects.isNull(startDate)
                ? 0
                : startDate.hashCode());
        result = 31 * result + (Objects.isNull(endDate)
                ? 0
                : endDate.hashCode());
        result = 31 * result + (shareDates ? 1 : 0);
        result = 31 * result + (shareProgress ? 1 : 0);
        // List.hashCode folds each SharedStop hash in order, so the same stops in another order
        // usually hash differently.
        result = 31 * result + stops.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof SharedTrip))
            return false;

        final var otherTrip = ((SharedTrip) other);
        if (!Objects.equals(this.tripId, otherTrip.tripId))
            return false;

        if (!Objects.equals(this.title, otherTrip.title))
            return false;

        if (!Objects.equals(this.startDate, otherTrip.startDate))
            return false;

        if (!Objects.equals(this.endDate, otherTrip.endDate))
            return false;

        if (!(this.shareDates == otherTrip.shareDates))
            return false;

        if (!(this.shareProgress == otherTrip.shareProgress))
            return false;

        // List equality needs the same size and pairwise SharedStop.equals in order.
        if (!Objects.equals(this.stops, otherTrip.stops))
            return false;

        return true;
    }
}
