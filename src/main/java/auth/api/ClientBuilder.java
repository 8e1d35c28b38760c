/*
 * Client builder for a Play services API whose options are this package's ApiOptions. buildClient
 * casts the options argument first, so a non-null argument of any other type fails with
 * ClassCastException.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object obj, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
        ApiOptions apiOptions = (ApiOptions) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
