package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Source;
import okio.Timeout;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okhttp3.internal.cache.CacheRequest;

/**
 * Wraps source so that every byte read is also written to cacheSink. cacheWriter.abort() runs when
 * reading fails or the source is closed early.
 */
public final class CacheWritingSource implements Source {
    public final BufferedSink cacheSink;
    public final CacheRequest cacheWriter;
    public boolean closed;
    public final BufferedSource source;

    public CacheWritingSource(BufferedSource source, CacheRequest cacheWriter, BufferedSink cacheSink) {
        this.source = source;
        this.cacheWriter = cacheWriter;
        this.cacheSink = cacheSink;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long bytesRead;
            try {
                // lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = this.source.read(sink, byteCount);
            } catch (IOException e) {
                // closed makes sure cacheWriter.abort() or cacheSink.close() runs at most once,
                // whichever comes first.
                if (!this.closed) {
                    this.closed = true;
                    this.cacheWriter.abort();
                }
                throw e;
            }
            // At end of input (-1) the copy is complete, so cacheSink is closed and
            // cacheWriter.abort() is not called.
            if (bytesRead == -1) {
                if (!this.closed) {
                    this.closed = true;
                    this.cacheSink.close();
                }
                return -1L;
            }
            // copy the bytes just read into the cache
            sink.copyTo(this.cacheSink.getBuffer(), sink.size() - bytesRead, bytesRead);
            this.cacheSink.emitCompleteSegments();
            return bytesRead;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Closing before end of input calls cacheWriter.abort() unless discarding the rest within
            // 100 ms succeeds.
            if (!okhttp3.internal.Util.discard(this, 100, timeUnit)) {
                this.closed = true;
                this.cacheWriter.abort();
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
