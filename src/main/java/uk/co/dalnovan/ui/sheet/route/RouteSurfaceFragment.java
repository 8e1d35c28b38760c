/*
 * Fragment that shows a route's surface section and hides it when the current route has no surface
 * pie data. onCreateView inflates a data-binding layout and gives it the MapViewModel and the
 * view's lifecycle owner. onViewCreated then observes the view model's routeWithLocation, and
 * SurfaceVisibilityUpdater toggles the root view on each change. The updater reads binding, so it
 * depends on onCreateView having run first.
 */
package uk.co.dalnovan.ui.sheet.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import app.databinding.SurfacePieBaseBinding;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

import app.route.sheet.RouteSurfaceFragmentBase;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.map.MapViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSurfaceFragment extends RouteSurfaceFragmentBase {
	public SurfacePieBaseBinding binding;
	/**
	 * The MapViewModel is created on the first getValue call, not while this fragment is being
	 * constructed.
	 */
	public final ViewModelLazy mapViewModel$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		SurfacePieBaseBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_route_surface, viewGroup, false, null);
		Intrinsics.checkNotNullExpressionValue(inflate, "it");
		this.binding = inflate;
		// The layout's binding expressions read this view model, so it is set right after
		// inflation.
		inflate.setViewModel((MapViewModel) this.mapViewModel$delegate.getValue());
		SurfacePieBaseBinding mapBinding = this.binding;
		if (mapBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// With the view's lifecycle owner, bound LiveData stops updating the layout once the view
		// is destroyed.
		mapBinding.setLifecycleOwner(getViewLifecycleOwner());
		View view = inflate.getRoot();
		Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, contai\u2026cycleOwner\n        }.root");
		return view;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		LiveData liveData = ((MapViewModel) this.mapViewModel$delegate.getValue()).routeWithLocation;
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		Function1 function1 = new SurfaceVisibilityUpdater();
		// Tied to the view lifecycle, the observer is removed when the view is destroyed, so a
		// recreated view does not gather duplicate observers.
		liveData.observe(viewLifecycleOwner, new LiveDataObserver(function1));
	}

	// Shows the surface section only when the route has surface data
	final class SurfaceVisibilityUpdater extends Lambda implements Function1 {
		@Override
		public Object invoke(Object p0) {
			Route route = (Route) p0;
			SurfacePieBaseBinding binding = RouteSurfaceFragment.this.binding;
			Collection collection = null;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			View view = binding.getRoot();
			Intrinsics.checkNotNullExpressionValue(view, "binding.root");
			// A null route leaves collection null, which hides the section.
			if (route != null) {
				collection = route.getSurfacePieData();
			}
			// XOR with true negates the empty check: null or empty data gives 8 (GONE), any
			// entries give 0 (VISIBLE).
			view.setVisibility((collection == null || collection.isEmpty()) ^ true ? 0 : 8);
			return Unit.INSTANCE;
		}

		public SurfaceVisibilityUpdater() {
			super(1);
		}
	}
}
