package app.cache;

import app.util.j_2;

import bg.l_2;

import java.io.IOException;

import kh.f_2;
import kh.k_2;
import kh.y;

/**
 * Passes writes to delegate until the first IOException. That exception goes to onError instead of
 * the caller, and later calls skip delegate.
 */
public final class FaultHidingSink extends k_2 {
    public boolean hasErrors;
    public final l_2<IOException, qf.l_2> onError;

    public FaultHidingSink(y delegate, l_2<? super IOException, qf.l_2> onError) {
        super(delegate);
        j_2.k(delegate, "delegate");
        this.onError = (l_2<IOException, qf.l_2>) onError;
    }

    @Override
    public void p(f_2 source, long byteCount) {
        j_2.k(source, "source");
        // After a failure, p only calls source.k0(byteCount) and never reaches delegate.
        if (this.hasErrors) {
            source.k0(byteCount);
            return;
        }
        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            super.p(source, byteCount);
        } catch (IOException e) {
            // Every path checks hasErrors first, so onError is invoked at most once per sink.
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public void close() {
        // After a failure, close does not close delegate.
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
