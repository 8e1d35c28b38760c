/*
 * Stateless final class that overrides only equals and hashCode from Object.
 */
package app.codec;

public final class OpaqueKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
