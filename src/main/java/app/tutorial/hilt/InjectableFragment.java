/*
 * Base fragment that builds a Hilt FragmentComponentManager lazily and wraps the host context in a
 * Hilt context wrapper. It injects itself the first time it is attached. getContext, both onAttach
 * overloads and the layout inflater all go through the single wrapper that initContextWrapper
 * creates and caches. The injected flag and the activity check in onAttach(Activity) keep
 * injection to one call per instance and tie the instance to one activity.
 */
package app.tutorial.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.tutorial.TutorialVideoFragment;

/** Hilt base for a {@link androidx.fragment.app.Fragment} that wraps its context and injects itself on attach. */
public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper and reused after that, including after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds whether Hilt's getContext fix is disabled. When true, getContext keeps returning the
     * cached wrapper even after the base context is gone.
     */
    public boolean usesHiltWrapper;

    /**
     * Volatile for the unlocked first check in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so inject runs once even if both are called for the same
     * attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double checked locking guard.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: a detached fragment with usesHiltWrapper false gets null here. With it true,
        // the fragment gets the old wrapper instead.
        if (super.getContext() == null && !usesHiltWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the given message when a wrapper already exists for a different activity.
        // This happens when a retained instance is reattached to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        // The wrapper must exist before injection, so the component can be built against it.
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            TutorialVideoFragment fragment = (TutorialVideoFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The AndroidX Fragment version of this method can call onAttach(Activity) itself, so the
        // injected check below may find injection already done.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            TutorialVideoFragment fragment = (TutorialVideoFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a Hilt wrapper context tied to this
        // fragment, not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes.
        if (contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            usesHiltWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's helper as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
