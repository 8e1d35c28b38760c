package app.miratro.product;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import uk.co.dalnovan.ui.miratro.product.MiraTroFragment;

/**
 * Base for MiraTroFragment. onAttach casts this to that class, so another subclass fails with
 * ClassCastException.
 */
public abstract class BaseMiraTroFragment
    extends Fragment implements cf.b_2 {
  public final Object componentLock = new Object();

  // Used to keep track of the base context.
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperReady;

  /**
   * Volatile so the double-checked creation in E() safely publishes the manager across threads.
   */
  public volatile f_2 componentManager;

  public boolean injected = false;

  @Override
  public final Object E() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.E();
  }

  @Override
  public final Context getContext() {
    // Null only when there is no base context and no wrapper is ready. Otherwise the wrapper is
    // built on demand.
    if ((super.getContext() == null) && !contextWrapperReady) {
      return null;
    } else {
      ensureContextWrapper();
    }
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach(context) can call onAttach(Activity) when an activity hosts the fragment. The
    // injected flag stops a second injection.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Set first, so a re-entrant onAttach does not inject again.
      injected = true;
      MiraTroInjector injector = ((MiraTroInjector) E());
      MiraTroFragment fragment = (MiraTroFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get its wrapper context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ze.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Wraps the base context once so that Hilt can resolve it later.
  public final void ensureContextWrapper() {
    // Created once. Later attaches keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextWrapperReady = xe.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

    // Runs before ensureContextWrapper, so a wrapper from a previous attach is compared with this
    // activity.
    t7.e.x(
        contextWrapper == null || f_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MiraTroInjector injector = ((MiraTroInjector) E());
      MiraTroFragment fragment = (MiraTroFragment) this;
      injector.inject();
    }
  }

  public BaseMiraTroFragment() {
    super();
  }

  public BaseMiraTroFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
