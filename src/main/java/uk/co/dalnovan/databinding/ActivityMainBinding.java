/*
 * Builds the activity_main binding, whose ConstraintLayout root holds the bottom navigation and
 * the nav host. Both inflate overloads end in bind, which checks that each required child exists
 * and throws for the first one missing.
 */
package uk.co.dalnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.co.dalnovan.R;

/** View binding of activity_main: the nav host and the bottom navigation. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView mainBottomNav;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView mainBottomNav, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.mainBottomNav = mainBottomNav;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but inflates with attach false, so the parent's layout params apply.
    // Attaching is then done explicitly only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path. id holds the id
    // that was being looked up at that moment.
    missingId: {
      id = R.id.main_bottom_nav;
      // ViewBindings.findChildViewById searches rootView's children. The bottom navigation is
      // checked first, so it is the one reported if both views are missing.
      BottomNavigationView mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }
      // The cast requires the bound view to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainBottomNav, navHostFragment);
    }
    // getResourceName gives the full package:type/entry name, which makes the exception name the
    // exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
