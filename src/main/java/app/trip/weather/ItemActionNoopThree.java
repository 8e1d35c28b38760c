package app.trip.weather;

public final class ItemActionNoopThree extends cg.k_2 implements bg.l_2 {
  /**
   * Use INSTANCE. invoke does nothing with its argument and returns qf.l_2.a.
   */
  public static final ItemActionNoopThree INSTANCE = new ItemActionNoopThree();

  public ItemActionNoopThree() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return qf.l_2.a;
  }
}
