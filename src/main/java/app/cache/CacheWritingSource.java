package app.cache;

import app.util.j_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kh.a0;
import kh.b0_2;
import kh.f_2;
import kh.h_2;
import kh.i_2;
import app.cache.c_2;

/**
 * Wraps source so that every byte read is also written to cacheSink. cacheWriter.a() runs when
 * reading fails or the source is closed early.
 */
public final class CacheWritingSource implements a0 {
    public final h_2 cacheSink;
    public final c_2 cacheWriter;
    public boolean closed;
    public final i_2 source;

    public CacheWritingSource(i_2 source, c_2 cacheWriter, h_2 cacheSink) {
        this.source = source;
        this.cacheWriter = cacheWriter;
        this.cacheSink = cacheSink;
    }

    @Override
    public final long P(f_2 sink, long byteCount) {
        try {
            j_2.k(sink, "sink");
            long bytesRead;
            try {
                // lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = this.source.P(sink, byteCount);
            } catch (IOException e) {
                // closed makes sure cacheWriter.a() or cacheSink.close() runs at most once,
                // whichever comes first.
                if (!this.closed) {
                    this.closed = true;
                    this.cacheWriter.a();
                }
                throw e;
            }
            // At end of input (-1) the copy is complete, so cacheSink is closed and
            // cacheWriter.a() is not called.
            if (bytesRead == -1) {
                if (!this.closed) {
                    this.closed = true;
                    this.cacheSink.close();
                }
                return -1L;
            }
            // copy the bytes just read into the cache
            sink.s0(this.cacheSink.b(), sink.w - bytesRead, bytesRead);
            this.cacheSink.M();
            return bytesRead;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final b0_2 c() {
        return this.source.c();
    }

    @Override
    public final void close() {
        if (!this.closed) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Closing before end of input calls cacheWriter.a() unless xg.c_2.h(this) returns
            // true.
            if (!xg.c_2.h(this)) {
                this.closed = true;
                this.cacheWriter.a();
            }
        }
        // source is closed on every call, even when closed is already true.
        this.source.close();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
