package app.trip.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ItemActionNoopOne extends Lambda implements Function1 {
  /**
   * One shared instance. invoke ignores its argument and returns Unit.INSTANCE.
   */
  public static final ItemActionNoopOne INSTANCE = new ItemActionNoopOne();

  public ItemActionNoopOne() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return Unit.INSTANCE;
  }
}
