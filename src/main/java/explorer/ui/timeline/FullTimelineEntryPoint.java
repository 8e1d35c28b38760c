/*
 * Cast target for the Hilt component when injecting the full timeline fragment.
 */
package explorer.ui.timeline;

public interface FullTimelineEntryPoint {
   void injectFullTimelineFragment();
}
