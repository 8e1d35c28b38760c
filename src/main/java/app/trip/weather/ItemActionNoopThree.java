package app.trip.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ItemActionNoopThree extends Lambda implements Function1 {
  /**
   * Use INSTANCE. invoke does nothing with its argument and returns Unit.INSTANCE.
   */
  public static final ItemActionNoopThree INSTANCE = new ItemActionNoopThree();

  public ItemActionNoopThree() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return Unit.INSTANCE;
  }
}
