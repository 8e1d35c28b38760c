/*
 * One listener type serves several registration sites, told apart by the variant number; onSuccess
 * hands the task's result object to the stored Kotlin function.
 */
package app.repo;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;

/** Passes a successful task result on to the wrapped callback. */
public final class CallbackForwarder implements OnSuccessListener {
    public final int variant;
    public final Function1 callback;

    public CallbackForwarder(Function1 function1, int i2) {
        this.variant = i2;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every branch, default included, invokes the callback with the same result, so variant
        // does not change the behaviour and any int is accepted.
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
