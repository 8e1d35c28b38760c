/*
 * Bridges Geocoder's asynchronous listener to a coroutine. onGeocode resumes the stored
 * continuation with the first address found, or with null when the list is empty or that first
 * address has no country code, so callers see null for unusable results.
 */
package app.location.utils;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final kotlin.coroutines.Continuation<Address> continuation;

    public GeocodeCallback(kotlin.coroutines.Continuation<? super Address> continuation2) {
        this.continuation = (kotlin.coroutines.Continuation<Address>) continuation2;
    }

    @Override
    public final void onGeocode(List<Address> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "address");
        if (!list.isEmpty() && list.get(0).getCountryCode() != null) {
            this.continuation.resumeWith(list.get(0));
        } else {
            this.continuation.resumeWith(null);
        }
    }
}
