/*
 * Holds LN_2, the natural logarithm of 2, computed at class load.
 */
package math;

public final class MathConstants {
   public static final double LN_2 = Math.log((double)2.0F);

   static {
      Math.sqrt(Math.sqrt(Math.ulp(1.0)));
   }
}
