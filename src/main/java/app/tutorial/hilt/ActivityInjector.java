/*
 * Contract that an activity's generated Hilt component is cast to for injection.
 */
package app.tutorial.hilt;

public interface ActivityInjector {
    void inject();
}
