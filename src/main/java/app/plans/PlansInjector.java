/*
 * Cast target for the plans fragment's component; inject runs once, at first attach.
 */
package app.plans;

public interface PlansInjector {
  void inject();
}
