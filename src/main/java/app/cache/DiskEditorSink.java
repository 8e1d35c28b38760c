package app.cache;

import kh.a0;
import kh.l_2;
import app.cache.e;

public final class DiskEditorSink extends l_2 {
    public boolean closed;
    public final e.b_2 entry;
    public final a0 sink;

    public DiskEditorSink(e.b_2 entry, a0 sink, a0 delegate) {
        super(delegate);
        this.entry = entry;
        this.sink = sink;
    }

    @Override
    public void close() {
        // super.close() runs on every call. The counter on entry is decremented only once per
        // sink.
        super.close();
        if (!this.closed) {
            this.closed = true;
            e cache = this.entry.this$0;
            // entry.g changes under the cache's lock. When it reaches zero while entry.e is set,
            // the entry goes to cache.c0.
            synchronized (cache) {
                int remaining = this.entry.g - 1;
                this.entry.g = remaining;
                if (remaining == 0 && this.entry.e) {
                    cache.c0(this.entry);
                }
            }
        }
    }
}
