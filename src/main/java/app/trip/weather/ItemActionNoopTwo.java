package app.trip.weather;

public final class ItemActionNoopTwo extends cg.k_2 implements bg.l_2 {
  /**
   * Shared singleton. invoke discards the argument and returns qf.l_2.a.
   */
  public static final ItemActionNoopTwo INSTANCE = new ItemActionNoopTwo();

  public ItemActionNoopTwo() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return qf.l_2.a;
  }
}
