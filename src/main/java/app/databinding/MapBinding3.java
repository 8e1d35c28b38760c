/*
 * Declares the map screen's ConstraintLayout container and its included PieChartLabelBinding
 * sheet, with an abstract setter for a MapViewModel whose type matches mViewModel.
 */
package app.databinding;

public abstract class MapBinding3 extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final app.databinding.PieChartLabelBinding sheet;
    public uk.co.dalnovan.ui.map.MapViewModel mViewModel;

    public MapBinding3(java.lang.Object _bindingComponent, android.view.View _root
        , androidx.constraintlayout.widget.ConstraintLayout container, app.databinding.PieChartLabelBinding sheet
    ) {
        // 2 is the number of local field ids the base reserves for observing changes.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.sheet = sheet;
    }

    public abstract void setViewModel(uk.co.dalnovan.ui.map.MapViewModel ViewModel);

}
