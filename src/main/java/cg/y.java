package cg;

import java.util.Collection;

public final class y {
    // Objects carrying the dg.a_2 marker must also carry dg.b_2 to be accepted as mutable.
    public static Collection a(Object obj) {
        // The check runs before the cast, so a marked read-only collection is rejected even though
        // the cast itself would succeed.
        if (obj instanceof dg.a_2 && !(obj instanceof dg.b_2)) {
            c(obj, "kotlin.collections.MutableCollection");
            // c always throws, so this line is never reached; it only tells the compiler that the
            // branch ends here.
            throw null;
        }
        try {
            return (Collection) obj;
        } catch (ClassCastException e) {
            b0.j_2.t(e, y.class.getName());
            // The original exception is rethrown after being passed to b0.j_2.t.
            throw e;
        }
    }

    // Returns the argument if it is null or a function taking the given number of parameters.
    public static Object b(Object arg, int compositionFactor) {
        // A null argument is returned unchecked.
        if (arg != null) {
            boolean matches = false;
            if (arg instanceof qf.a_2) {
                // An h_2 reports its own arity. Any other function gets the fixed arity of its
                // marker interface, or -1 when none matches.
                int arity = arg instanceof h_2 ? ((h_2) arg).getArity()
                        : arg instanceof bg.a_2 ? 0
                        : arg instanceof bg.l_2 ? 1
                        : arg instanceof bg.p_2 ? 2
                        : arg instanceof bg.q_2 ? 3
                        : arg instanceof bg.r_2 ? 4
                        : arg instanceof bg.s_2 ? 5
                        : arg instanceof bg.t_2 ? 6
                        : arg instanceof bg.u_2 ? 7
                        : arg instanceof bg.v_2 ? 8
                        : arg instanceof bg.w_2 ? 9
                        : arg instanceof bg.b_2 ? 10
                        : arg instanceof bg.c_2 ? 11
                        : arg instanceof bg.d_2 ? 12
                        : arg instanceof bg.e ? 13
                        : arg instanceof bg.f_2 ? 14
                        : arg instanceof bg.g_2 ? 15
                        : arg instanceof bg.h_2 ? 16
                        : arg instanceof bg.i_2 ? 17
                        : arg instanceof bg.j_2 ? 18
                        : arg instanceof bg.k_2 ? 19
                        : arg instanceof bg.m_2 ? 20
                        : arg instanceof bg.n_2 ? 21
                        : arg instanceof bg.o ? 22
                        : -1;
                matches = arity == compositionFactor;
            }
            if (!matches) {
                // For compositionFactor 2, the target name is "kotlin.jvm.functions.Function2".
                c(arg, "kotlin.jvm.functions.Function" + compositionFactor);
                throw null;
            }
        }
        return arg;
    }

    /**
     * Never returns normally. It always throws a ClassCastException built from the object's class
     * name (or "null") and typeName.
     */
    public static void c(Object obj, String typeName) {
        String message = android.support.v4.media.c_2.h(obj == null ? "null" : obj.getClass().getName(),
                " cannot be cast to ", typeName);
        ClassCastException exception = new ClassCastException(message);
        b0.j_2.t(exception, y.class.getName());
        throw exception;
    }
}
