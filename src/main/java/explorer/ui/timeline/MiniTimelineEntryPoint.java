/*
 * Cast target for the Hilt component when injecting the mini timeline fragment.
 */
package explorer.ui.timeline;

public interface MiniTimelineEntryPoint {
   void injectMiniTimelineFragment();
}
