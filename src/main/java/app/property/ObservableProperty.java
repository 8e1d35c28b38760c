/*
 * Base for a delegated property that stores one value and runs hooks around each write. setValue
 * first asks beforeChange, and only if that returns true does it store the new value and then call
 * afterChange with the old and new values. Subclasses override either hook.
 */
package app.property;

import kotlin.jvm.internal.Intrinsics;

import reflection.CallableProperty;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    private V value;

    /**
     * Default does nothing. It runs after the new value is stored, so getValue already returns
     * newValue here.
     */
    public void afterChange(CallableProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    /**
     * Default accepts every change. Returning false leaves the stored value untouched and skips
     * afterChange.
     */
    public boolean beforeChange(CallableProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    @Override
    public V getValue(Object thisRef, CallableProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    public ObservableProperty(V value) {
        this.value = value;
    }

    @Override
    public void setValue(Object thisRef, CallableProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // beforeChange can veto the new value
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        afterChange(property, oldValue, value);
    }
}
