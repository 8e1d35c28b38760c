package app.cache;

import app.util.j_2;

import wg.a0;
import wg.e0_2;

public final class CacheStrategy {
    public static final Factory FACTORY = new Factory();
    public final a0 request;
    public final e0_2 response;

    public CacheStrategy(a0 request, e0_2 response) {
        this.request = request;
        this.response = response;
    }

    public static final class Factory {

        /**
         * Returns true only for the status codes listed below, and never when response.d().b or
         * request.a().b is true.
         */
        public final boolean isCacheable(e0_2 response, a0 request) {
            j_2.k(response, "response");
            j_2.k(request, "request");
            int code = response.z;
            // 200, 203, 204, 410, 414 and 501 go straight to the final check.
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                if (code != 307) {
                    if (code == 308 || code == 404 || code == 405) {
                        if (response.d().b || request.a().b) {
                            return false;
                        }
                        return true;
                    }
                    // 302 falls through to the freshness check it shares with 307. Codes not
                    // listed are rejected.
                    switch (code) {
                        case 300:
                        case 301:
                            if (response.d().b || request.a().b) {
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
                if (e0_2.g(response, "Expires") == null && response.d().c == -1 && !response.d().f && !response.d().e) {
                    return false;
                }
            }
            if (response.d().b || request.a().b) {
                return false;
            }
            return true;
        }
    }
}
