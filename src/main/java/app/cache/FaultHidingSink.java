/*
 * Wraps a sink so that an IOException from write, flush or close is passed to onError instead of
 * thrown. The first failure sets hasErrors; after that, flush and close do nothing and write only
 * discards its bytes. onError is reached only while hasErrors is still false.
 */
package app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrors;
    public final Function1<IOException, Unit> onError;

    public FaultHidingSink(Sink delegate, Function1<? super IOException, Unit> onError) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // The cast only narrows the declared parameter type; onError is only ever invoked with
        // IOException values.
        this.onError = (Function1<IOException, Unit>) onError;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // After a failure, write only calls source.skip(byteCount) and never reaches delegate.
        if (this.hasErrors) {
            // Skipping consumes byteCount bytes from source, as a successful write would, so the
            // caller sees the same buffer state either way.
            source.skip(byteCount);
            return;
        }
        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            // hasErrors is set before onError runs, so a call made from inside onError is already
            // ignored.
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public void close() {
        if (this.hasErrors) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public void flush() {
        if (this.hasErrors) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }
}
