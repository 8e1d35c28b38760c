/*
 * Base fragment that injects the costs fragment through Hilt on first attach and hands out a
 * Hilt-aware context wrapper. Both onAttach overloads build the wrapper with
 * initializeComponentContext before asking generatedComponent for the injector, and the injected
 * flag limits injection to one run. getContext and onGetLayoutInflater expose that wrapper, so
 * callers and inflated views resolve through the fragment's component.
 */
package costs;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.trip.active.costs.TodaysCostsFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
	public volatile FragmentComponentManager componentManager;
	public final Object lock = new Object();
	public boolean injected;
	/**
	 * Created once in initializeComponentContext and kept for the fragment's life. onAttach checks
	 * that it still belongs to the attaching activity.
	 */
	public ContextWrapper componentContext;
	/**
	 * True when the get-context fix flag is disabled, which lets getContext keep returning the
	 * wrapper after the host context is gone.
	 */
	public boolean hasComponentContext;

	public HiltFragment() {
		this.injected = false;
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// With no host context, this returns null unless hasComponentContext says to keep serving
		// the cached wrapper.
		if (super.getContext() == null && !this.hasComponentContext) {
			return null;
		} else {
			this.initializeComponentContext();
			return this.componentContext;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapperContextToCheck = this.componentContext;
		// On the first attach the wrapper is still null, so the check passes. A fragment
		// reattached to a different activity would still hold a wrapper bound to the old one, so
		// checkArgument throws IllegalArgumentException.
		Preconditions.checkArgument(wrapperContextToCheck == null || FragmentComponentManager.findActivity(wrapperContextToCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			FragmentInjector injector = (FragmentInjector) this.generatedComponent();
			// Throws ClassCastException unless this is a TodaysCostsFragment.
			TodaysCostsFragment fragment = (TodaysCostsFragment) this;
			(injector).inject();
		}

	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			FragmentInjector injector = (FragmentInjector) this.generatedComponent();
			TodaysCostsFragment fragment = (TodaysCostsFragment) this;
			(injector).inject();
		}

	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater onto a wrapper built from this fragment lets views inflated here
		// reach the fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void initializeComponentContext() {
		if (this.componentContext == null) {
			// Uses super.getContext rather than the override. The override calls back into this
			// method and would recurse while componentContext is still null.
			Context context = super.getContext();
			this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
			this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}

	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
