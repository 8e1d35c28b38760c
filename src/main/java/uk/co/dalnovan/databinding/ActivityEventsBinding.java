/*
 * Inflates activity_events and holds its FrameLayout root and the nav host container. Unlike the
 * unchecked bindings, it refuses to build when the nav host is absent.
 */
package uk.co.dalnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.dalnovan.R;

/** View binding of activity_events: the event screens' nav host. */
public final class ActivityEventsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityEventsBinding(FrameLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    public static ActivityEventsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_events, null, false);
        FragmentContainerView navHost = root.findViewById(R.id.nav_host_fragment);
        // Fails fast with the resource name of the missing id. Without this check, a null
        // container would surface later, away from its cause.
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.nav_host_fragment));
        }
        // Throws ClassCastException unless the layout root is a FrameLayout.
        return new ActivityEventsBinding((FrameLayout) root, navHost);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
