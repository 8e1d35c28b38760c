package auth.api;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends api.EntrySet.ClientFactory {
    /**
     * The cast runs first, so an argument that is not ApiOptions throws ClassCastException before
     * the null throw.
     */
    @Override
    public final api.EntrySet.Client buildClient(Context context, Looper looper, common.ClientSettings settings, Object obj, api.ApiClient.ConnectionCallbacks callbacks, api.ApiClient.ConnectionFailedListener failedListener) {
        ApiOptions apiOptions = (ApiOptions) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
