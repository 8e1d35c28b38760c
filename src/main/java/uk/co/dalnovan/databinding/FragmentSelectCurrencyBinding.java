/*
 * Holds the currency screen's CoordinatorLayout root, app bar, collapsing toolbar, toolbar and
 * currency RecyclerView. Every view comes in through the public constructor, so nothing is
 * inflated, looked up or checked here.
 */
package uk.co.dalnovan.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** View binding of fragment_select_currency (SelectCurrencyFragment finds the views itself). */
public final class FragmentSelectCurrencyBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appbarlayout;
    public final CollapsingToolbarLayout collapsingtoolbarlayout;
    public final RecyclerView currencyList;
    public final Toolbar toolbar;

    /**
     * The views are stored as passed. A null argument is kept and only fails when that field is
     * used.
     */
    public FragmentSelectCurrencyBinding(CoordinatorLayout root, AppBarLayout appbarlayout,
            CollapsingToolbarLayout collapsingtoolbarlayout, RecyclerView currencyList, Toolbar toolbar) {
        this.root = root;
        this.appbarlayout = appbarlayout;
        this.collapsingtoolbarlayout = collapsingtoolbarlayout;
        this.currencyList = currencyList;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
