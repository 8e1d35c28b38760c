/*
 * Acts as a one-argument callback that casts its argument to List and returns Unit without using
 * it. A non-List argument makes the cast throw. INSTANCE lets callers share one object.
 */
package app.map.tasks;

import java.util.List;

public final class EmptyListConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    public EmptyListConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        return kotlin.Unit.INSTANCE;
    }
}
