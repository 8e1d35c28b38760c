/*
 * Shows the dashboard's getting-started items. Each resume asks the dashboard view model to
 * rebuild its start items. The observer registered in onViewCreated sorts each new list with
 * ActiveFirstComparator, gives it to the adapter, and hides the whole view while the list is
 * empty. Taps go to ItemSelectedFunction, which uses the map and dashboard view models and the
 * passport launcher held here. The three view models are built lazily through store, extras and
 * factory providers. onCreateView must set the binding before onViewCreated or the callback read
 * it.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.RecyclerBinding;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;

import app.dispatch.PassportResultCallback;

import kotlin.jvm.functions.Function1;

import app.dashboard.ui.ActiveFirstComparator;
import app.dashboard.ui.GettingStartedFragmentBase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import lists.InfoListAdapter;
import lists.TravelStyleItem;

import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;


import androidx.fragment.app.FragmentViewModelLazyKt;

public final class GettingStartedFragment extends GettingStartedFragmentBase {

    public final ActivityResultLauncher<Intent> passportLauncher;
    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new MapStoreProvider(this),
            new MapExtrasProvider(this),
            new MapFactoryProvider(this));
    public final ViewModelLazy dashboardViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
            new DashboardStoreProvider(this),
            new DashboardExtrasProvider(this),
            new DashboardFactoryProvider(this));
    /**
     * This one is resolved through the Profile providers, which use the host activity's store,
     * factory and extras, so it is shared with anything else scoped to that activity.
     */
    public final ViewModelLazy profileSettingsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel.class),
            new ProfileStoreProvider(this),
            new ProfileExtrasProvider(this),
            new ProfileFactoryProvider(this));
    /**
     * Set only in onCreateView; onViewCreated and ItemsCallback both throw if it is still null
     * when they read it.
     */
    public RecyclerBinding binding;
    /**
     * Starts empty; real items arrive through submitList once start items are observed, and taps
     * are routed to ItemSelectedFunction with this fragment as its receiver.
     */
    public final InfoListAdapter adapter = new InfoListAdapter(EmptyList.INSTANCE, new ItemSelectedFunction(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching (false), because the fragment framework adds the returned
        // root to the container itself.
        RecyclerBinding it = (RecyclerBinding) DataBindingUtil.inflate(inflater,
                uk.co.dalnovan.R.layout.fragment_mini_getting_started, container, false);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this.binding = it;
        View root = it.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026lso { binding = it }.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        DashboardViewModel viewModel = getDashboardViewModel();
        // Rebuilding on every resume lets the items reflect changes made while the fragment was
        // paused; postValue delivers the list to observers on the main thread.
        viewModel.startItems.postValue(viewModel.buildStartItems());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.recycler.setAdapter(this.adapter);
            // Observing with the view lifecycle owner ties updates to the view, so none arrive
            // after it is destroyed, and the latest value, such as the one posted by onResume,
            // reaches the observer when it becomes active.
            getDashboardViewModel().startItems.observe(getViewLifecycleOwner(), new ListChangeObserver(new ItemsCallback()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public static final int DEFAULT_INDEX = 0;

    {
        // Registration runs during construction because AndroidX requires launchers to be
        // registered before the fragment is created; results go to PassportResultCallback.
        ActivityResultLauncher<Intent> passportLauncher
                = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PassportResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(passportLauncher, "registerForActivityResul\u2026        }\n        }\n    }");
        this.passportLauncher = passportLauncher;
    }

    public final ProfileSettingsViewModel getProfileSettingsViewModel() {
        return (ProfileSettingsViewModel) this.profileSettingsViewModel.getValue();
    }

    public final DashboardViewModel getDashboardViewModel() {
        return (DashboardViewModel) dashboardViewModel.getValue();
    }

    private final class ItemsCallback extends Lambda implements Function1 {

        ItemsCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Object value) {
            List<TravelStyleItem> list = (List<TravelStyleItem>) value;
            ViewDataBinding currentBinding = binding;
            if (currentBinding != null) {
                View root = currentBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list gives 8 (GONE) and hides the section; a list of three items gives
                // 0 (VISIBLE).
                root.setVisibility((list.isEmpty() ^ true) ? 0 : 8);
                // sortedWith builds a new list ordered by ActiveFirstComparator, so the list held
                // by the view model keeps its order.
                adapter.submitList(CollectionsKt.sortedWith(list, new ActiveFirstComparator()));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
