/*
 * Shows travel tips for a place, titled with the selected city's name or else the country's name.
 * onCreateView inflates and checks the layout and keeps the binding. onViewCreated observes the
 * tips view model's city, and each emitted city runs CityTipsUpdater. CityTipsUpdater sets the
 * heading and the map title, shows the loading container and launches a TipsFetchCoroutine. Both
 * view models live in the host activity's store, not this fragment's.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.TipsFetchCoroutine;

import com.google.android.material.imageview.ShapeableImageView;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.city.City;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.ui.map.MapViewModel;

import bindings.LoginBinding;

public final class TipsFragment extends Fragment {
    /**
     * Set in onCreateView once every required view is found. It is read by the city updater.
     */
    public LoginBinding binding;
    /**
     * Resolved on the first getValue from the activity's store, extras and default factory. Any
     * fragment of that activity asking that store for MapViewModel gets the same instance.
     */
    public final ViewModelLazy mapViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapViewModelStoreProvider(this), new MapViewModelExtrasProvider(this), new MapViewModelFactoryProvider(this));
    /**
     * Built like the map model, through the activity's store, so the tips state is kept past this
     * fragment's view.
     */
    public final ViewModelLazy tipsViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TipsViewModel.class), new TipsViewModelStoreProvider(this), new TipsViewModelExtrasProvider(this), new TipsViewModelFactoryProvider(this));

    /**
     * Runs for each city delivered to the observer. The city may be null, and the updater returns
     * Unit unless the binding is missing.
     */
    final class CityTipsUpdater extends Lambda implements Function1 {
        CityTipsUpdater() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            City city = (City) o;
            // The country is read as it stands when the city arrives, not observed, so a country
            // change alone does not rerun this code.
            Country country = getTipsViewModel(TipsFragment.this).country.getValue();
            TipsFragment tipsFragment = TipsFragment.this;
            // Prefer the city name, fall back to the country name
            String placeName;
            // Example: a city named Lyon gives Lyon. A null city, or one whose getName returns
            // null, with country France gives France. If both are missing, placeName stays null.
            if (city == null || (placeName = city.getName()) == null) {
                placeName = country != null ? country.getName() : null;
            }
            String string = tipsFragment.getString(R.string.tips_for_place, new Object[]{placeName});
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.tips_\u2026y?.name ?: country?.name)");
            LoginBinding titleBinding = tipsFragment.binding;
            if (titleBinding != null) {
                titleBinding.selectedLocation.setText(string);
                ((MapViewModel) tipsFragment.mapViewModel$delegate.getValue()).setTitle(string);
                LoginBinding loadingBinding = tipsFragment.binding;
                if (loadingBinding != null) {
                    LinearLayout linearLayout = loadingBinding.loadingContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.loadingContainer");
                    // The loading view is shown before the fetch is launched,
                    // so it is visible while the fetch runs.
                    linearLayout.setVisibility(View.VISIBLE);
                    // Runs in the fragment's lifecycle scope, not the view's, with the city and
                    // country read above. Every city emission starts another fetch, and all of
                    // them are cancelled when the fragment's lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tipsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new TipsFetchCoroutine(city, country, tipsFragment).invoke(cont));
                    return Unit.INSTANCE;
                }
                // Reached when the binding has not been set yet. The call throws, so the throw
                // null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Static accessor used by the updater and onViewCreated. Only the first call through the lazy
     * creates or looks up the model.
     */
    public static final TipsViewModel getTipsViewModel(TipsFragment fragment) {
        return (TipsViewModel) fragment.tipsViewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_tips, viewGroup, false);
        // id always holds the view about to be looked up, so a failed lookup is named in the
        // exception below. For example, a missing selected_location leaves id at
        // R.id.selected_location.
        int id = R.id.container_view;
        ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_view);
        if (containerView != null) {
            id = R.id.description_txt;
            TextView descriptionTxt = (TextView) ViewBindings.findChildViewById(view, R.id.description_txt);
            if (descriptionTxt != null) {
                id = R.id.error_container;
                LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.error_container);
                if (errorContainer != null) {
                    id = R.id.loading_container;
                    LinearLayout loadingContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loading_container);
                    if (loadingContainer != null) {
                        id = R.id.main_img;
                        ShapeableImageView mainImg = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.main_img);
                        if (mainImg != null) {
                            // The root itself is cast to NestedScrollView, and it is passed twice
                            // to the binding constructor.
                            NestedScrollView scrollView = (NestedScrollView) view;
                            id = R.id.selected_location;
                            TextView selectedLocation = (TextView) ViewBindings.findChildViewById(view, R.id.selected_location);
                            if (selectedLocation != null) {
                                id = R.id.tips_recycler;
                                RecyclerView tipsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tips_recycler);
                                if (tipsRecycler != null) {
                                    this.binding = new LoginBinding(scrollView, containerView, descriptionTxt,
                                            errorContainer, loadingContainer, mainImg, scrollView, selectedLocation, tipsRecycler);
                                    NestedScrollView root = this.binding.rootView;
                                    Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026nding = it\n        }.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Using the view lifecycle owner removes the observer when the view is destroyed. LiveData
        // delivers the current city, if one was set, once the view starts.
        getTipsViewModel(this).city.observe(getViewLifecycleOwner(), new LiveDataObserver(new CityTipsUpdater()));
    }
}
