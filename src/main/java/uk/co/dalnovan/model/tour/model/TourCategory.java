/*
 * Groups tours under a title, passing the same list to PlanCategory and also keeping it here so
 * callers get it typed as Tour.
 */
package uk.co.dalnovan.model.tour.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uk.co.dalnovan.model.plan.PlanCategory;

public final class TourCategory extends PlanCategory {
    private final List<Tour> tours;

    public final List<Tour> getTours() {
        return this.tours;
    }

    /**
     * The list is not copied, so later changes to the caller's list show through getTours.
     */
    public TourCategory(String title, List<Tour> tours) {
        super(title, tours);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tours, "tours");
        this.tours = tours;
    }
}
