package uk.co.dalnovan.model.tour.model;

import runtime.Checks;

import java.util.List;

import uk.co.dalnovan.model.plan.PlanCategory;

public final class TourCategory extends PlanCategory {
    private final List<Tour> tours;

    public final List<Tour> getTours() {
        return this.tours;
    }

    /**
     * The same list is handed to PlanCategory and also kept here by reference.
     */
    public TourCategory(String title, List<Tour> tours) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(tours, "tours");
        super(title, tours);
        this.tours = tours;
    }
}
