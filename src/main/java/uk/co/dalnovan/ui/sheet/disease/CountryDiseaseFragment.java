/*
 * Shows the diseases listed for the currently selected country and hides itself when there are
 * none. The StopViewModel comes from the host activity's store. Its selectedCountry LiveData is
 * observed for the view's lifetime through a CountryDiseaseObserver that wraps a local callback.
 * Each change builds rows from the country's disease strings, sets a fresh MiniInfoListAdapter
 * whose taps go to DiseaseClickHandler, binds the country to the layout and shows the root. A null
 * country, a null disease collection or an empty one makes the root GONE instead.
 */
package uk.co.dalnovan.ui.sheet.disease;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.CollectionsKt;

import app.databinding.CountryListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import lists.MiniInfoListAdapter;
import lists.TravelStyleItem;

import kotlin.Unit;

import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class CountryDiseaseFragment extends Fragment {
    /**
     * Resolved lazily against the activity's ViewModelStore, so the StopViewModel and its selected
     * country are the ones shared across that activity.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StopViewModel.class), new CountryDiseaseStoreProducer(this), new CountryDiseaseExtrasProducer(this), new CountryDiseaseFactoryProducer(this));
    /**
     * Data binding for fragment_country_disease, assigned in onCreateView. The observer callback
     * reads it on every change.
     */
    public CountryListBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated through DataBindingUtil so that the layout's country variable can be set later.
        CountryListBinding inflate = (CountryListBinding) DataBindingUtil.inflate(layoutInflater, uk.co.dalnovan.R.layout.fragment_country_disease, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData selectedCountry = ((StopViewModel) this.viewModel$delegate.getValue()).getSelectedCountry();
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed.
        // Each later onViewCreated registers a new observer.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Runs for every selectedCountry value, including the current one, which is delivered when
        // the observer first becomes active.
        final class OnCountryChanged extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Country country = (Country) o;
                Iterable diseases;
                ArrayList<TravelStyleItem> items;
                // A null country or a null diseases collection leaves items null, which is handled
                // below the same way as an empty list.
                if (country != null && (diseases = country.getDiseases()) != null) {
                    // Sized to the collection's size when diseases is a Collection, and to 10
                    // otherwise.
                    items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(diseases, 10));
                    for (String disease : (Iterable<String>) diseases) {
                        // Each disease string becomes one row that carries the ic_disease
                        // drawable.
                        items.add(new TravelStyleItem(disease, "Disease", null, null,
                                Integer.valueOf(uk.co.dalnovan.R.drawable.ic_disease), 0, 0, null, null, null, null,
                                null, null, null));
                    }
                } else {
                    items = null;
                }
                // True when items is null or empty. For example, a country whose disease list is
                // empty hides the whole section instead of showing an empty list.
                if ((items != null && !items.isEmpty() ? 0 : 1) != 0) {
                    ViewDataBinding rootBinding = CountryDiseaseFragment.this.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // GONE also takes the section's space out of the layout. A later country with
                    // diseases makes it visible again.
                    rootBinding.getRoot().setVisibility(View.GONE);
                } else {
                    CountryDiseaseFragment fragment = CountryDiseaseFragment.this;
                    CountryListBinding listBinding = fragment.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A new adapter replaces the old one on every change, so the rows follow the
                    // latest country. For example, a country listing two diseases gives two rows.
                    listBinding.countryList.setAdapter(new MiniInfoListAdapter(items, new DiseaseClickHandler(fragment)));
                    CountryListBinding countryBinding = CountryDiseaseFragment.this.binding;
                    if (countryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Sets the layout's country variable so that bound views show the same country
                    // as the list.
                    countryBinding.setCountry(country);
                    // Needed because an earlier null or empty value may have left the root GONE.
                    countryBinding.getRoot().setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }

            public OnCountryChanged() {
                super(1);
            }
        }
        OnCountryChanged onCountryChanged = new OnCountryChanged();
        // The Kotlin callback is wrapped here to meet LiveData's Observer interface.
        selectedCountry.observe(viewLifecycleOwner, new CountryDiseaseObserver(onCountryChanged));
    }
}
