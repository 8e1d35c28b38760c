package reflection;

import bg.l_2;

public interface Property<T, V> extends CallableProperty<V>, l_2<T, V> {

    /**
     * Accessors reuse T and V so they match the types of their owning property.
     */
    public interface PropertyAccessor<T, V> extends Function, l_2<T, V> {
    }

    PropertyAccessor<T, V> getAccessor();
}
