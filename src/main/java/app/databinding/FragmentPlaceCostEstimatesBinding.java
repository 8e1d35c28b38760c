/*
 * Base type for the cost-estimates layout binding. It holds the pie chart, the recycler and the
 * two total text views, and keeps the item list in mItems. setItems is left abstract for a
 * concrete binding such as CategoryListBinding. inflate builds the view tree and returns the
 * binding, which is the usual entry point.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlaceCostEstimatesBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final uk.co.dalnovan.ui.common.custom.piechart.PieChart chart;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final android.widget.TextView totalSubTxt;
    public final android.widget.TextView totalTxt;
    public java.util.List< pie.PieData > mItems;

    public FragmentPlaceCostEstimatesBinding(java.lang.Object _bindingComponent, android.view.View _root
        , uk.co.dalnovan.ui.common.custom.piechart.PieChart chart, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView totalSubTxt, android.widget.TextView totalTxt
    ) {
        // No fields are observed.
        super(_bindingComponent, _root, 0);
        this.chart = chart;
        this.recycler = recycler;
        this.totalSubTxt = totalSubTxt;
        this.totalTxt = totalTxt;
    }

    public abstract void setItems(java.util.List< pie.PieData> Items);

    public java.util.List< pie.PieData> getItems() {
        // In CategoryListBinding this is the list last passed to setItems, and it is null before
        // any call.
        return mItems;
    }


    /** Inflates fragment_place_cost_estimates.xml; its root carries the layout tag the data binding mapper reads. */
    public static FragmentPlaceCostEstimatesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used, because the caller supplies none.
        return (FragmentPlaceCostEstimatesBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_place_cost_estimates, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
