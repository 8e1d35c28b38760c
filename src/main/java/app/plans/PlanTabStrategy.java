package app.plans;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import uk.co.dalnovan.R;

/**
 * Names the tabs of the plans screens (the tab strategies the screens pass to TabLayoutMediator):
 * PLANS for trips and activities, PLAN for a trip's pages, STOP for a stop's pages.
 */
public final class PlanTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final PlanTabStrategy PLANS = new PlanTabStrategy(new int[]{R.string.tab_trips, R.string.tab_activities});
    public static final PlanTabStrategy PLAN = new PlanTabStrategy(new int[]{R.string.tab_overview, R.string.tab_itinerary});
    public static final PlanTabStrategy STOP = new PlanTabStrategy(new int[]{R.string.tab_overview, R.string.tab_checklist});

    private final int[] titles;

    private PlanTabStrategy(int[] titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(titles[Math.min(position, titles.length - 1)]);
    }
}
