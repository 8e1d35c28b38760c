/*
 * Singleton options object with no settings. equals returns true for the same instance, false for
 * anything that is not a NoOptions, and otherwise compares only nulls, so any two NoOptions are
 * equal.
 */
package auth.api;


import java.util.Arrays;
import java.util.Objects;

public final class NoOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public static final auth.api.NoOptions INSTANCE = new auth.api.NoOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof auth.api.NoOptions)) {
            return false;
        }
        auth.api.NoOptions options = (auth.api.NoOptions) other;
        Objects.requireNonNull(options);
        return com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean no = Boolean.FALSE;
        // Hashes a fixed array, so every instance gets the same hash, which keeps hashCode
        // consistent with equals treating all instances as equal.
        return Arrays.hashCode(new Object[]{no, no, null, no, no, null, null, null, null});
    }
}
