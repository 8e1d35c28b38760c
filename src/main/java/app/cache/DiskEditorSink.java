/*
 * Forwards reads to a delegate. On its first close it decrements the entry's lockingSourceCount
 * under the cache's lock, and removes the entry once the count reaches zero while the entry is a
 * zombie.
 */
package app.cache;

import okio.Source;
import okio.ForwardingSource;
import okhttp3.internal.cache.DiskLruCache;

public final class DiskEditorSink extends ForwardingSource {
    public boolean closed;
    public final DiskLruCache.Entry entry;
    public final Source sink;

    public DiskEditorSink(DiskLruCache.Entry entry, Source sink, Source delegate) {
        super(delegate);
        this.entry = entry;
        this.sink = sink;
    }

    @Override
    public void close() {
        super.close();
        // The closed flag keeps repeated close calls from decrementing the count more than once;
        // e.g. with a count of 2, one source closed twice leaves 1.
        if (!this.closed) {
            this.closed = true;
            DiskLruCache cache = this.entry.this$0;
            synchronized (cache) {
                int remaining = this.entry.lockingSourceCount - 1;
                this.entry.lockingSourceCount = remaining;
                if (remaining == 0 && this.entry.zombie) {
                    cache.removeEntry(this.entry);
                }
            }
        }
    }
}
