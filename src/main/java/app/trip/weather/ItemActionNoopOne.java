package app.trip.weather;

public final class ItemActionNoopOne extends cg.k_2 implements bg.l_2 {
  /**
   * One shared instance. invoke ignores its argument and returns qf.l_2.a.
   */
  public static final ItemActionNoopOne INSTANCE = new ItemActionNoopOne();

  public ItemActionNoopOne() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return qf.l_2.a;
  }
}
