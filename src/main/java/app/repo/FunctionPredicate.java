/*
 * Lets a Kotlin one-argument function act as a java.util.function.Predicate; both kind branches
 * run the same code, so kind has no effect on the result.
 */
package app.repo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {

   public final int kind;
   public final Function1 function;

   @Override
   public final boolean test(Object obj) {
      switch (kind) {
         case 0: {
            Function1 tmp0 = this.function;
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            // The result is cast to Boolean and unboxed, so a null or non-Boolean return throws.
            return (Boolean)tmp0.invoke(obj);
         }
         default: {
            Function1 tmp0 = this.function;
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            return (Boolean)tmp0.invoke(obj);
         }
      }
   }

   public FunctionPredicate(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }
}
