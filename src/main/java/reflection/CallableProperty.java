/*
 * Subtype of Callable2 for property-like callables; it declares no members of its own.
 */
package reflection;

public interface CallableProperty<V> extends Callable2<V> {
}
