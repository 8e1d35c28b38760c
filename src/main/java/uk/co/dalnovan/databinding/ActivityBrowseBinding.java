/*
 * Inflates activity_browse with no parent and keeps its CoordinatorLayout root together with five
 * children found by id. The constructor looks each child up once and never null-checks it.
 */
package uk.co.dalnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import uk.co.dalnovan.R;

/** View binding of activity_browse. */
public final class ActivityBrowseBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appbarlayout;
    public final MaterialToolbar toolbar;
    public final ProgressBar progressBar;
    public final TextView errorTxt;
    public final RecyclerView recyclerView;

    /**
     * findViewById returns null when an id is absent from the layout, so a missing child leaves
     * its field null instead of failing here.
     */
    private ActivityBrowseBinding(View root) {
        // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
        this.rootView = (CoordinatorLayout) root;
        this.appbarlayout = root.findViewById(R.id.appbarlayout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.errorTxt = root.findViewById(R.id.error_txt);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ActivityBrowseBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the root's XML layout_ attributes produce no parent
        // layout params.
        return new ActivityBrowseBinding(inflater.inflate(R.layout.activity_browse, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
