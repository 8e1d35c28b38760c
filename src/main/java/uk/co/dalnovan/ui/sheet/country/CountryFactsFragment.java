/*
 * Shows facts about the country picked on the map. onCreateView inflates the layout, checks that
 * it has the views it needs and stores the binding. onViewCreated hides the sheet, then observes
 * the map selection held by an activity-scoped MapViewModel. Each selection that carries a country
 * launches CountryFactsDataCoroutine and shows the sheet; a selection without a country hides it.
 * The binding field is set only in onCreateView, so getBinding must not run before that. A second
 * view model, CountryViewModel, is scoped to this fragment and built lazily through the owner
 * suppliers.
 */
package uk.co.dalnovan.ui.sheet.country;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.country.ui.CountryFactsDataCoroutine;
import app.country.ui.HiltCountryFactsFragment;

import app.databinding.ExpandableLayoutHolder;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;


import uk.co.dalnovan.R;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.map.MapViewModel;


import androidx.viewbinding.ViewBindings;

public final class CountryFactsFragment extends HiltCountryFactsFragment {
    public static final int DEFAULT_INDEX = 0;
    public ExpandableLayoutHolder binding;
    /**
     * This view model comes from the activity's ViewModelStore, factory and extras, so every
     * fragment of that activity that asks for MapViewModel this way gets the same instance. It is
     * created on the first getValue.
     */
    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new ViewModelStoreGetter(this), new CreationExtrasGetter(this), new ViewModelFactoryGetter(this));
    public final ViewModelLazy countryViewModel;

    public CountryFactsFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));
        // This fragment is the store owner, held in one shared Lazy so that the store, extras and
        // factory suppliers all resolve the same owner. The view model therefore lives only as
        // long as this fragment.
        countryViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CountryViewModel.class),
                new ViewModelStoreFromOwner(ownerLazy), new CreationExtrasFromOwner(ownerLazy), new ViewModelFactoryFromOwner(this, ownerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_country_facts, container, false);
        // Id of the first required child that is missing, reported below
        int missingId = R.id.facts_list;
        ExpandableRecyclerView factsList = (ExpandableRecyclerView) ViewBindings.findChildViewById(view, R.id.facts_list);
        if (factsList != null) {
            LinearLayout container2 = (LinearLayout) view;
            if (ViewBindings.findChildViewById(view, R.id.title_txt) != null) {
                this.binding = new ExpandableLayoutHolder(container2, factsList, container2);
                LinearLayout root = this.binding.getContainer();
                Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026lso { binding = it }.root");
                return root;
            }
            // This is reached when facts_list exists but title_txt does not, so the exception
            // below names title_txt; when facts_list is missing it names facts_list.
            missingId = R.id.title_txt;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The sheet stays hidden until a selection with a country arrives.
        getBinding().getContainer().setVisibility(View.GONE);
        LiveData selectionData = ((MapViewModel) this.mapViewModel.getValue()).mapSelection;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Loads the facts for a selected country and shows the sheet only while a country is selected
        final class SelectionHandler extends Lambda implements Function1 {
            public SelectionHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                MapSelection selection = (MapSelection) o;
                CountryFactsFragment fragment = CountryFactsFragment.this;
                Country country = selection != null ? selection.getCountry() : null;
                if (country != null) {
                    // Every emission with a country starts a fresh coroutine in the fragment's
                    // lifecycle scope, and that scope cancels it when the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountryFactsDataCoroutine(fragment, selection, null));
                }
                // 8 is View.GONE and 0 is View.VISIBLE. A null selection, or one whose country is
                // null, hides the sheet; any other selection shows it.
                fragment.getBinding().getContainer().setVisibility((selection != null ? selection.getCountry() : null) == null ? 8 : 0);
                return Unit.INSTANCE;
            }
        }
        SelectionHandler selectionHandler = new SelectionHandler();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so the handler never touches a binding from a dead view.
        selectionData.observe(viewLifecycleOwner, new FunctionObserver(selectionHandler));
    }

    /**
     * This throws UninitializedPropertyAccessException when called before onCreateView assigns
     * binding; the throw null after it is never reached.
     */
    public final ExpandableLayoutHolder getBinding() {
        ExpandableLayoutHolder expandableLayoutHolder = this.binding;
        if (expandableLayoutHolder != null) {
            return expandableLayoutHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
