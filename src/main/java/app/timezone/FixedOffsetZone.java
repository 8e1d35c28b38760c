/*
 * A Joda DateTimeZone that reports the same name, offset and savings at every instant, all fixed
 * at construction.
 */
package app.timezone;

import org.joda.time.DateTimeZone;

public final class FixedOffsetZone extends DateTimeZone {
    public final String name;
    public final int offset;
    public final int savings;

    /**
     * Offset is in milliseconds, as Joda's getOffset defines it.
     */
    public FixedOffsetZone(String id, String name, int offset, int savings) {
        super(id);
        this.name = name;
        this.offset = offset;
        this.savings = savings;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long toUniversalTime(long localTime) {
        return localTime;
    }

    @Override
    public long toLocalTime(long universalTime) {
        return universalTime;
    }

    @Override
    public String getNameAt(long universalTime) {
        return this.name;
    }

    @Override
    public int getOffset(long universalTime) {
        return this.offset;
    }

    @Override
    public int getStandardOffset(long universalTime) {
        return this.offset;
    }

    @Override
    public int getSavings(long universalTime) {
        return this.savings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedOffsetZone)) {
            return false;
        }
        FixedOffsetZone o = (FixedOffsetZone) other;
        // Compares id, savings and offset but not the display name, so two zones differing only by
        // name are equal.
        if (!this.id.equals(o.id) || this.savings != o.savings || this.offset != o.offset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals uses; savings of 3600000 adds 133,200,000, and large
        // values wrap under int arithmetic.
        return this.id.hashCode() + (this.savings * 37) + (this.offset * 31);
    }
}
