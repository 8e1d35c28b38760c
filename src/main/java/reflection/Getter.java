/*
 * Property callable that is also a no-argument function, with get returning the value.
 */
package reflection;

import kotlin.jvm.functions.Function0;

public interface Getter<V> extends CallableProperty<V>, Function0<V> {
    V get();
}
