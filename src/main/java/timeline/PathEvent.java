/*
 * Immutable record for one location event on a timeline: a single position, an optional list of
 * path points, a date, an icon, a country code, an optional path title with a start/end flag, a
 * path id, a point count and image URLs. getPathDescription turns the path title and flag into a
 * short label. equals, hashCode and toString cover all eleven fields in the same declared order,
 * so the three stay consistent when a field is added. The date text uses the same pattern as
 * Header, so both kinds of item show dates alike.
 */
package timeline;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class PathEvent implements TimelineItem {
	public final String title;
	public final LatLng latLng;
	public final List<LatLng> latLngs;
	public final Date date;
	public final Integer icon;
	public final String countryCode;
	public final String pathTitle;
	public final Boolean start;
	public final long pathId;
	public final int points;
	public final List<String> imgUrls;

	@Override
	public final Date getDate() {
		return this.date;
	}

	@Override
	public final String getCountryCode() {
		return this.countryCode;
	}

	/**
	 * Builds a label only when both pathTitle and start are set. For pathTitle "Coast" and start
	 * TRUE it returns "Start of 'Coast'", and for FALSE it returns "End of 'Coast'". If pathTitle
	 * is null or start is null, it returns null, so callers must handle a missing label.
	 */
	public final String getPathDescription() {
		String pathTitle = this.pathTitle;
		String description;
		if (pathTitle != null) {
			Boolean start = this.start;
			if (Intrinsics.areEqual(start, Boolean.TRUE)) {
				description = "Start of '" + pathTitle + "'";
			} else {
				if (Intrinsics.areEqual(start, Boolean.FALSE)) {
					description = "End of '" + pathTitle + "'";
				} else {
					if (start != null) {
						throw new NoWhenBranchMatchedException();
					}

					description = null;
				}
			}
		} else {
			description = null;
		}

		return description;
	}

	@Override
	public final String getFormattedDate() {
		return new SimpleDateFormat("dd MMMM yyyy").format(this.date);
	}

	/**
	 * Stores every argument as passed, including the two list references. Later changes to those
	 * lists therefore change what equals and hashCode see.
	 */
	public PathEvent(String title, LatLng latLng, List<LatLng> latLngs, Date date, Integer icon, String countryCode,
			String pathTitle, Boolean start, long pathId, int points, List<String> imgUrls) {

		this.title = title;
		this.latLng = latLng;
		this.latLngs = latLngs;
		this.date = date;
		this.icon = icon;
		this.countryCode = countryCode;
		this.pathTitle = pathTitle;
		this.start = start;
		this.pathId = pathId;
		this.points = points;
		this.imgUrls = imgUrls;
	}

	/**
	 * Fields are checked one by one and the method returns false at the first mismatch. pathId and
	 * points are primitives and are compared with !=, and the other fields are compared
	 * null-safely.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PathEvent)) {
			return false;
		} else {
			PathEvent event = (PathEvent) other;
			if (!Intrinsics.areEqual(this.title, event.title)) {
				return false;
			} else if (!Intrinsics.areEqual(this.latLng, event.latLng)) {
				return false;
			} else if (!Intrinsics.areEqual(this.latLngs, event.latLngs)) {
				return false;
			} else if (!Intrinsics.areEqual(this.date, event.date)) {
				return false;
			} else if (!Intrinsics.areEqual(this.icon, event.icon)) {
				return false;
			} else if (!Intrinsics.areEqual(this.countryCode, event.countryCode)) {
				return false;
			} else if (!Intrinsics.areEqual(this.pathTitle, event.pathTitle)) {
				return false;
			} else if (!Intrinsics.areEqual(this.start, event.start)) {
				return false;
			} else if (this.pathId != event.pathId) {
				return false;
			} else if (this.points != event.points) {
				return false;
			} else if (!Intrinsics.areEqual(this.imgUrls, event.imgUrls)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Each field is folded in as hash = (hash + part)·31. A null field adds 0, pathId goes
		// through Long.hashCode, and the last field, imgUrls, is added without a final multiply.
		String title = this.title;
		int fallback = 0;
		int part;
		if (title == null) {
			part = 0;
		} else {
			part = title.hashCode();
		}

		int hash = part * 31;
		if (this.latLng == null) {
			part = 0;
		} else {
			part = this.latLng.hashCode();
		}

		hash = (hash + part) * 31;
		// Unlike the other object fields here, latLngs is hashed without a null check.
		hash = (hash + this.latLngs.hashCode()) * 31;
		if (this.date == null) {
			part = 0;
		} else {
			part = this.date.hashCode();
		}

		hash = (hash + part) * 31;
		if (this.icon == null) {
			part = 0;
		} else {
			part = this.icon.hashCode();
		}

		hash = (hash + part) * 31;
		if (this.countryCode == null) {
			part = 0;
		} else {
			part = this.countryCode.hashCode();
		}

		hash = (hash + part) * 31;
		if (this.pathTitle == null) {
			part = 0;
		} else {
			part = this.pathTitle.hashCode();
		}

		hash = (hash + part) * 31;
		if (this.start == null) {
			part = 0;
		} else {
			part = this.start.hashCode();
		}

		hash = (hash + part) * 31;
		hash = (Long.hashCode(this.pathId) + hash) * 31;
		hash = (hash + Integer.hashCode(this.points)) * 31;
		if (this.imgUrls != null) {
			part = this.imgUrls.hashCode();
		} else {
			part = fallback;
		}

		return hash + part;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("PathEvent(title=");
		builder.append(this.title);
		builder.append(", latLng=");
		builder.append(this.latLng);
		builder.append(", latLngs=");
		builder.append(this.latLngs);
		builder.append(", date=");
		builder.append(this.date);
		builder.append(", icon=");
		builder.append(this.icon);
		builder.append(", countryCode=");
		builder.append(this.countryCode);
		builder.append(", pathTitle=");
		builder.append(this.pathTitle);
		builder.append(", start=");
		builder.append(this.start);
		builder.append(", pathId=");
		builder.append(this.pathId);
		builder.append(", points=");
		builder.append(this.points);
		builder.append(", imgUrls=");
		return builder.append(this.imgUrls).append(')').toString();
	}
}
