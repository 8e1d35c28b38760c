package app.repo;

/** Passes a successful task result on to the wrapped callback. */
public final class CallbackForwarder implements s6.h_2 {
    public final int variant;
    public final bg.l_2 callback;

    public CallbackForwarder(bg.l_2 function1, int i2) {
        this.variant = i2;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every variant, including unknown values, forwards the result unchanged, so the value
        // only tells instances apart.
        switch (this.variant) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
