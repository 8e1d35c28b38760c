/*
 * Cast target for the fragment's Hilt component; injectRouteSurface() runs once per fragment.
 */
package app.route.sheet;

public interface RouteSurfaceInjector {
    void injectRouteSurface();
}
