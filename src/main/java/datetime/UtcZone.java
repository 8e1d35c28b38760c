/*
 * Fixed UTC time zone. Every offset is zero, local and UTC instants are the same number, and the
 * name key is always "UTC". One shared INSTANCE is provided.
 */
package datetime;

public final class UtcZone extends Zone {
    public static final UtcZone INSTANCE = new UtcZone();

    public UtcZone() {
        super("UTC");
    }

    @Override
    public final String getNameKey(long instant) {
        return "UTC";
    }

    @Override
    public final int getOffset(long instant) {
        return 0;
    }

    @Override
    public final int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final int getOffsetFromLocal(long instantLocal) {
        return 0;
    }

    @Override
    public final long convertUTCToLocal(long instantUTC) {
        return instantUTC;
    }

    @Override
    public final long convertLocalToUTC(long instantLocal) {
        return instantLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so any two UtcZone objects are equal.
        return obj instanceof UtcZone;
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }
}
