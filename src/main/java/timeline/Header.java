/*
 * Value object for a date-header row in a timeline: it holds a date and a country code under the
 * fixed title "HEADER". It exposes the date as text through a day-month-year pattern. It defines
 * equality, hashing and text form over the title, date and country code.
 */
package timeline;



import kotlin.jvm.internal.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Header implements TimelineItem {
	public final String title;
	public final Date date;
	public final String countryCode;

	@Override
	public final String getCountryCode() {
		return this.countryCode;
	}

	@Override
	public final Date getDate() {
		return this.date;
	}

	@Override
	public final String getFormattedDate() {
		// A new formatter is built on each call: two-digit day, full month name in the default
		// locale, four-digit year.
		return new SimpleDateFormat("dd MMMM yyyy").format(this.date);
	}

	public Header(Date date, String countryCode) {
		// Every instance gets the same title, so in practice two headers are equal exactly when
		// their date and country code match.
		this.title = "HEADER";
		this.date = date;
		this.countryCode = countryCode;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Header)) {
			return false;
		} else {
			Header header = (Header) other;
			if (!Intrinsics.areEqual(this.title, header.title)) {
				return false;
			} else if (!Intrinsics.areEqual(this.date, header.date)) {
				return false;
			} else if (!Intrinsics.areEqual(this.countryCode, header.countryCode)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// The title is never null, so it is hashed directly. A null date or country code counts as
		// 0. The result is (title·31 + date)·31 + country.
		int titleHash = this.title.hashCode() * 31;
		Date date = this.date;
		byte fallback = 0;
		int hash;
		if (date == null) {
			hash = 0;
		} else {
			hash = this.date.hashCode();
		}

		hash = (titleHash + hash) * 31;
		int countryHash;
		if (this.countryCode != null) {
			countryHash = this.countryCode.hashCode();
		} else {
			countryHash = fallback;
		}

		hash += countryHash;
		return hash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Header(title=");
		builder.append(this.title);
		builder.append(", date=");
		builder.append(this.date);
		builder.append(", countryCode=");
		return builder.append(this.countryCode).append(')').toString();
	}
}
