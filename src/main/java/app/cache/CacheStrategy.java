/*
 * Decides whether an HTTP response may be stored, using the shared FACTORY, whose isCacheable
 * sorts responses by status code and then applies the no-store check to both the response and the
 * request. CacheStrategy itself only carries a request and a response in public final fields.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;

public final class CacheStrategy {
    /**
     * Factory keeps no state, so this one instance serves every caller.
     */
    public static final Factory FACTORY = new Factory();
    public final Request request;
    public final Response response;

    public CacheStrategy(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    public static final class Factory {

        /**
         * Returns true only for the status codes listed below, and never when the response's or the
         * request's cache control is no-store.
         */
        public final boolean isCacheable(Response response, Request request) {
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(request, "request");
            int code = response.code();
            // 200, 203, 204, 410, 414 and 501 skip every branch and face only the final no-store
            // check.
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                if (code != 307) {
                    if (code == 308 || code == 404 || code == 405) {
                        if (response.cacheControl().noStore() || request.cacheControl().noStore()) {
                            return false;
                        }
                        return true;
                    }
                    // Reached for codes other than those above and 307: 300 and 301 need only the
                    // no-store check, 302 breaks out to the freshness test, and any other code
                    // returns false.
                    switch (code) {
                        case 300:
                        case 301:
                            if (response.cacheControl().noStore() || request.cacheControl().noStore()) {
                                return false;
                            }
                            return true;
                        case 302:
                            break;
                        default:
                            return false;
                    }
                }
                // 302 and 307 responses are only cached with explicit freshness information
                if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                    return false;
                }
            }
            if (response.cacheControl().noStore() || request.cacheControl().noStore()) {
                return false;
            }
            return true;
        }
    }
}
