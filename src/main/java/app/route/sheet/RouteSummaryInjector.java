/*
 * Component type the fragment's Hilt component is cast to before calling inject().
 */
package app.route.sheet;

public interface RouteSummaryInjector {
    void inject();
}
