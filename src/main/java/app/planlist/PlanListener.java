/*
 * Callbacks the plan adapters invoke to open, add and long-press plans, and to check download
 * state and whether a trip can be added.
 */
package app.planlist;

import android.view.View;

import uk.co.dalnovan.model.plan.IPlanPreview;

public interface PlanListener {
    void openPlan(IPlanPreview plan);

    boolean isDownloaded(long planId);

    boolean canAddTrip();

    void addPlan();

    void onPlanLongClick(IPlanPreview plan, View miniMap);
}
