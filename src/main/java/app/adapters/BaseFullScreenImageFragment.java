package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import contexts.ContextUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import uk.co.dalnovan.ui.common.FullScreenImageFragment;

import viewmodels.ViewModelFactories;

/**
 * Hilt base for FullScreenImageFragment. It routes the context, the layout inflater and the view
 * model factory through the fragment's component, and injects once on attach.
 */
public abstract class BaseFullScreenImageFragment extends androidx.fragment.app.m_2 implements
        cf.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Shared by both onAttach overloads so inject() runs only once per instance.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    /**
     * Once a valid context has been seen, getContext keeps returning the wrapper even after
     * detach.
     */
    public boolean hasContext;

    public BaseFullScreenImageFragment() {
        injected = false;
    }

    public BaseFullScreenImageFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            hasContext = ContextUtils.isValidContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper context = contextWrapper;
        // Fails when re-attached to a different activity, because the existing wrapper was built
        // for the first context.
        t7.e.x(context == null || dagger.hilt.android.internal.managers.f_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FullScreenImageInjector injector = (FullScreenImageInjector) E();
            FullScreenImageFragment fragment = (FullScreenImageFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object E() {
        // Double-checked locking; the volatile field makes a fully built manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.E();
    }

    @Override
    public final Context getContext() {
        // Returns null only while no valid context has been seen.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FullScreenImageInjector injector = (FullScreenImageInjector) E();
            FullScreenImageFragment fragment = (FullScreenImageFragment) this;
            injector.inject();
        }
    }

    @Override
    public final x0_2.b_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloned with the wrapper so views inflated here resolve dependencies through this
        // fragment's component.
        final LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return base.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(base, this)
        );
    }
}
