/*
 * Runtime cast checks for Kotlin types used from Java: a casts to a mutable Collection, b checks
 * that a value is a function of a given arity, and c builds and throws the ClassCastException that
 * both use. Every failed check ends in c, whose message names the actual class and the wanted
 * Kotlin type, with this class's frames trimmed from the stack trace.
 */
package cg;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class y {
    // Objects carrying the KMappedMarker marker must also carry KMutableCollection to be accepted as mutable.
    public static Collection a(Object obj) {
        // Plain Java collections carry neither marker and skip this check, so only Kotlin-marked
        // objects are tested for the mutable marker.
        if (obj instanceof kotlin.jvm.internal.markers.KMappedMarker && !(obj instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
            c(obj, "kotlin.collections.MutableCollection");
            // c always throws, so this line is never reached; it only lets the compiler treat the
            // branch as ending in a throw.
            throw null;
        }
        // A null obj passes the cast and is returned as null. Anything that is not a Collection
        // fails here instead.
        try {
            return (Collection) obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, y.class.getName());
            // The original exception is rethrown after being passed to Intrinsics.sanitizeStackTrace.
            throw e;
        }
    }

    // Returns the argument if it is null or a function taking the given number of parameters.
    public static Object b(Object arg, int compositionFactor) {
        // Null skips all checks and is returned as it is.
        if (arg != null) {
            boolean matches = false;
            if (arg instanceof kotlin.Function) {
                // A FunctionBase reports its own arity. Any other function gets the fixed arity of its
                // marker interface, or -1 when none matches.
                int arity = arg instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) arg).getArity()
                        : arg instanceof kotlin.jvm.functions.Function0 ? 0
                        : arg instanceof kotlin.jvm.functions.Function1 ? 1
                        : arg instanceof kotlin.jvm.functions.Function2 ? 2
                        : arg instanceof kotlin.jvm.functions.Function3 ? 3
                        : arg instanceof kotlin.jvm.functions.Function4 ? 4
                        : arg instanceof kotlin.jvm.functions.Function5 ? 5
                        : arg instanceof kotlin.jvm.functions.Function6 ? 6
                        : arg instanceof kotlin.jvm.functions.Function7 ? 7
                        : arg instanceof kotlin.jvm.functions.Function8 ? 8
                        : arg instanceof kotlin.jvm.functions.Function9 ? 9
                        : arg instanceof kotlin.jvm.functions.Function10 ? 10
                        : arg instanceof kotlin.jvm.functions.Function11 ? 11
                        : arg instanceof kotlin.jvm.functions.Function12 ? 12
                        : arg instanceof kotlin.jvm.functions.Function13 ? 13
                        : arg instanceof kotlin.jvm.functions.Function14 ? 14
                        : arg instanceof kotlin.jvm.functions.Function15 ? 15
                        : arg instanceof kotlin.jvm.functions.Function16 ? 16
                        : arg instanceof kotlin.jvm.functions.Function17 ? 17
                        : arg instanceof kotlin.jvm.functions.Function18 ? 18
                        : arg instanceof kotlin.jvm.functions.Function19 ? 19
                        : arg instanceof kotlin.jvm.functions.Function20 ? 20
                        : arg instanceof kotlin.jvm.functions.Function21 ? 21
                        : arg instanceof kotlin.jvm.functions.Function22 ? 22
                        : -1;
                // Example: a Function2 lambda with compositionFactor 2 has arity 2 and passes,
                // while the same lambda with 3 fails. A non-function such as a String never enters
                // this block, so matches stays false.
                matches = arity == compositionFactor;
            }
            // On a mismatch, the expected name is built from the number, e.g. compositionFactor 3
            // gives kotlin.jvm.functions.Function3.
            if (!matches) {
                c(arg, "kotlin.jvm.functions.Function" + compositionFactor);
                throw null;
            }
        }
        return arg;
    }

    /**
     * Never returns normally. A null obj is reported by the text null instead of a class name,
     * e.g. "java.lang.String cannot be cast to kotlin.collections.MutableCollection".
     */
    public static void c(Object obj, String typeName) {
        String message = (obj == null ? "null" : obj.getClass().getName()) +
                " cannot be cast to " + typeName;
        ClassCastException exception = new ClassCastException(message);
        // Trimming makes the trace start at the code that called into y rather than inside these
        // helpers.
        Intrinsics.sanitizeStackTrace(exception, y.class.getName());
        throw exception;
    }
}
