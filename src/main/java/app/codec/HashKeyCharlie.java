/*
 * Final class that overrides both equals and hashCode and declares no fields.
 */
package app.codec;

public final class HashKeyCharlie {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
