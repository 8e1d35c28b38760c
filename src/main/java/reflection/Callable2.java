/*
 * Describes a callable element that can be invoked with positional or named arguments, and
 * inspected for its parameters, return type, type parameters, visibility and modifiers. Extending
 * KAnnotatedElement exposes its annotations too.
 */
package reflection;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KAnnotatedElement;

public interface Callable2<R> extends KAnnotatedElement {
    R call(Object... objArr);

    R callBy(Map<Object, ? extends Object> map);

    List<Object> getParameters();

    Type2 getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
