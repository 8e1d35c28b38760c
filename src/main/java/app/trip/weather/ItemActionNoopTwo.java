package app.trip.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ItemActionNoopTwo extends Lambda implements Function1 {
  /**
   * Shared singleton. invoke discards the argument and returns Unit.INSTANCE.
   */
  public static final ItemActionNoopTwo INSTANCE = new ItemActionNoopTwo();

  public ItemActionNoopTwo() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return Unit.INSTANCE;
  }
}
