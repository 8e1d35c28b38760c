package app.trip.costs;

import java.util.Collections;
import java.util.List;

import pie.PieData;
import uk.co.dalnovan.ui.common.custom.piechart.PieChart;

/**
 * The pie charts' "items" binding adapter (written out of the generated bindings' calls): the
 * chart draws the given slices; a null list draws none.
 */
public final class PieItemsBindingAdapter {
    private PieItemsBindingAdapter() {
    }

    public static void setItems(PieChart chart, List<PieData> items) {
        chart.slices = items != null ? items : Collections.<PieData>emptyList();
        chart.invalidate();
    }
}
