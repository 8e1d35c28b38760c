/*
 * Property callable usable as a one-argument function from receiver T to value V, with an accessor
 * that is itself a Function.
 */
package reflection;

import kotlin.jvm.functions.Function1;

public interface Property<T, V> extends CallableProperty<V>, Function1<T, V> {

    public interface PropertyAccessor<T, V> extends Function<V>, Function1<T, V> {
    }

    PropertyAccessor<T, V> getAccessor();
}
