/*
 * Shared base for plan list layouts. It holds optional views for an app bar, a collapsing toolbar,
 * a recycler and a toolbar. The constructor used decides which fields are filled, and the rest
 * stay null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PlansBaseBinding extends ViewDataBinding {
	public View appBarLayout;
	public CollapsingToolbarLayout collapsingToolbar;
	public RecyclerView plansRecycler;
	public Toolbar toolbar;
    public PlansBaseBinding(Object bindingComponent, View view) {
        // Tells the base class to track one observable field. The other two constructors track
        // none.
        super(bindingComponent, view, 1);
    }
    public PlansBaseBinding(Object bindingComponent, View view, TextView appBarLayout) {
        super(bindingComponent, view, 0);
        // A TextView is stored in the View-typed appBarLayout field, and the other three fields
        // stay null.
        this.appBarLayout = appBarLayout;
    }
	public PlansBaseBinding(Object bindingComponent, View view, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, RecyclerView plansRecycler, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.plansRecycler = plansRecycler;
        this.toolbar = toolbar;
    }
}
