/*
 * Annotated element returned by Callable2.getReturnType; it declares no members of its own.
 */
package reflection;

import kotlin.reflect.KAnnotatedElement;

public interface Type2 extends KAnnotatedElement {
}
