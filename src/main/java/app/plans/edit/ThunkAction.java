package app.plans.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps an action as a lambda that runs it and returns Unit.
 **/
public final class ThunkAction extends Lambda implements Function0 {
    /**
     * Adapts a Unit-returning action to a Function0 whose invoke must return an Object.
     */
    public ThunkAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> action;
}
