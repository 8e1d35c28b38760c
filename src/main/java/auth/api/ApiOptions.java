/*
 * Play services API options whose equals and hashCode both throw NullPointerException.
 */
package auth.api;

public final class ApiOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
