/*
 * A callable that is also a Kotlin Function and reports function modifiers such as inline, infix
 * and operator.
 */
package reflection;

public interface Function<R> extends Callable2<R>, kotlin.Function<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
