/*
 * Read and write access for a delegated property, keyed by owner and property.
 */
package app.property;

import reflection.CallableProperty;

public interface ReadWriteProperty<T, V> {
    V getValue(T thisRef, CallableProperty<?> property);

    void setValue(T thisRef, CallableProperty<?> property, V value);
}
