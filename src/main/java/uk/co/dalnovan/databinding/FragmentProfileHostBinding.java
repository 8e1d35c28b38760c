/*
 * Inflates fragment_profile_host and keeps its CoordinatorLayout root, toolbar and linear progress
 * indicator. The private constructor finds both children by id once and does not null-check them.
 */
package uk.co.dalnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import uk.co.dalnovan.R;

/** View binding of fragment_profile_host. */
public final class FragmentProfileHostBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;
    public final LinearProgressIndicator progressIndicator;

    /**
     * The cast throws unless the layout root is a CoordinatorLayout, and absent ids leave their
     * fields null.
     */
    private FragmentProfileHostBinding(View root) {
        this.root = (CoordinatorLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.progressIndicator = root.findViewById(R.id.progress_indicator);
    }

    public static FragmentProfileHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_host, parent, false);
        // The parent null check means asking to attach with no parent just skips the attach. The
        // method still returns a binding of the detached view.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentProfileHostBinding(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
