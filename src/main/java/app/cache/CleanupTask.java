/*
 * Background job that, while holding the DiskLruCache's lock, trims the cache to size and rebuilds
 * its journal when the cache reports one is required. Failures are recorded in the cache's flags
 * rather than thrown, and every path returns -1L.
 */
package app.cache;

import okio.Okio;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.Task;

public final class CleanupTask extends Task {
    public final DiskLruCache cache;

    public CleanupTask(DiskLruCache cache, String name) {
        // The true passed to Task marks the task as cancelable.
        super(name, true);
        this.cache = cache;
    }

    @Override
    public long runOnce() {
        synchronized (this.cache) {
            DiskLruCache diskCache = this.cache;
            // Nothing is done for a cache that is not yet initialized or is already closed.
            if (diskCache.initialized) {
                if (diskCache.closed) {
                    return -1L;
                }
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.trimToSize();
                } catch (IOException ignored) {
                    // A failed trim still lets the journal step below run.
                    this.cache.mostRecentTrimFailed = true;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (this.cache.journalRebuildRequired()) {
                        this.cache.rebuildJournal();
                        this.cache.redundantOpCount = 0;
                    }
                } catch (IOException ignored) {
                    diskCache.mostRecentRebuildFailed = true;
                    // After a failed rebuild, later journal writes go to a sink that discards
                    // them.
                    diskCache.journalWriter = Okio.buffer(Okio.blackhole());
                }
            } else {
                return -1L;
            }
        }
        return -1L;
    }
}
