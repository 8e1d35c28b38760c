package app.map.tasks;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class BooleanNullCheckObserver extends cg.k_2 implements bg.l_2 {
  public final MapsFragment fragment;

  @Override
  public final Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    this.fragment.getClass();
    return qf.l_2.a;
  }

  public BooleanNullCheckObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}
