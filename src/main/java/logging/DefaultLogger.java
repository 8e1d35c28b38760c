/*
 * Forwards each message from OkHttp's HTTP logging interceptor to OkHttp's platform logger at INFO
 * level, passing no throwable.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.platform.Platform;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DefaultLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String str)
    {
        Intrinsics.checkNotNullParameter(str, "message");
        Platform.get().log(str, Platform.INFO, null);
    }
}
