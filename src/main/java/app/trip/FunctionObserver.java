package app.trip;

/**
 * Adapts a function to a LiveData observer. equals and hashCode follow the wrapped function, so
 * two wrappers of one function count as the same observer.
 */
public final class FunctionObserver implements androidx.lifecycle.Observer, cast.FunctionAdapter {
    public final functions.Function1 function;

    public FunctionObserver(functions.Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(java.lang.Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        // Only observers that also expose a function can compare equal.
        if ((other instanceof androidx.lifecycle.Observer) && (other instanceof cast.FunctionAdapter)) {
            return app.util.AppUtils.equalsNullSafe(this.function, ((cast.FunctionAdapter) other).getFunction());
        }
        return false;
    }

    @Override // cast.FunctionAdapter
    public final core.KFunction<?> getFunction() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
