/*
 * Supplies a one-argument Kotlin function that does nothing, for places where a Function1 callback
 * is required but no action is wanted.
 */
package app.trip.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ItemActionNoopFour extends Lambda implements Function1 {
  /**
   * Singleton. invoke disregards the argument and always returns Unit.INSTANCE.
   */
  public static final ItemActionNoopFour INSTANCE = new ItemActionNoopFour();

  /**
   * Passes arity 1 to Lambda, matching Function1's single parameter.
   */
  public ItemActionNoopFour() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return Unit.INSTANCE;
  }
}
