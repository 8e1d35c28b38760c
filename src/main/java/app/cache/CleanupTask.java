package app.cache;

import app.codec.k9_2;

import java.io.IOException;

import app.cache.e;
import zg.a_2;

public final class CleanupTask extends a_2 {
    public final e cache;

    public CleanupTask(e cache, String name) {
        super(name, true);
        this.cache = cache;
    }

    @Override
    public long a() {
        // Runs under the cache's lock and always returns -1. Nothing is done when F is false or G
        // is true.
        synchronized (this.cache) {
            e diskCache = this.cache;
            if (diskCache.F) {
                if (diskCache.G) {
                    return -1L;
                }
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.j0();
                } catch (IOException ignored) {
                    // A failure in j0 only sets H, and the next step still runs.
                    this.cache.H = true;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (this.cache.A()) {
                        this.cache.a0();
                        this.cache.C = 0;
                    }
                } catch (IOException ignored) {
                    diskCache.I = true;
                    diskCache.A = k9_2.f(new kh.e());
                }
            } else {
                return -1L;
            }
        }
        return -1L;
    }
}
