package reflection;

import bg.a_2;

public interface Getter<V> extends CallableProperty<V>, a_2<V> {
    /**
     * Takes no receiver argument, unlike Property, which is parameterised by T.
     */
    V get();
}
