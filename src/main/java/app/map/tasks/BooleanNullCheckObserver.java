/*
 * Observes a Boolean for the map fragment; it only unboxes the value, which throws
 * NullPointerException on null, and changes nothing.
 */
package app.map.tasks;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class BooleanNullCheckObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    this.fragment.getClass();
    return kotlin.Unit.INSTANCE;
  }

  public BooleanNullCheckObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}
