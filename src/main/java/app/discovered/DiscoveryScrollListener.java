/*
 * Turns vertical scrolling of DiscoveryFragment's scroll view into a map zoom value.
 */
package app.discovered;

import android.view.View;

import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment;

public final class DiscoveryScrollListener implements View.OnScrollChangeListener {
    public final DiscoveryFragment fragment;

    public DiscoveryScrollListener(DiscoveryFragment discoveryFragment) {
        this.fragment = discoveryFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DiscoveryFragment fragment = this.fragment;
        // Scroll offset as a fraction of the scrollable range, scaled by 1000: scrollY 250 with a
        // view height of 1500 and a container height of 1000 gives 250 / 500 * 1000 = 500.
        float height = ((float) scrollY) / ((float) (fragment._binding.scrollView.getHeight() - fragment._binding.container.getHeight())) * 1000.0f;
        if (height > 1.0f) {
            fragment.getMapViewModel().getZoom().setValue(height);
        }
    }
}
