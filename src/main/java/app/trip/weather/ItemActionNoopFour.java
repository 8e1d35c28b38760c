package app.trip.weather;

public final class ItemActionNoopFour extends cg.k_2 implements bg.l_2 {
  /**
   * Singleton. invoke disregards the argument and always returns qf.l_2.a.
   */
  public static final ItemActionNoopFour INSTANCE = new ItemActionNoopFour();

  public ItemActionNoopFour() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return qf.l_2.a;
  }
}
