/*
 * Shows discoveries from a ProfileViewModel shared at activity scope: city and landmark entries as
 * short recycler lists, and country entries as a grid sized to the screen. Each list is bound in
 * onViewCreated by LiveData observers that write into the binding created in onCreateView, so
 * onCreateView must run first. Tapping any entry turns it into a Bundle, and returnToMap hands
 * that Bundle to the profile host fragment and switches the bottom navigation to the map. Two
 * buttons open BrowseActivity through a launcher registered at construction, and
 * PlaceResultCallback receives its result.
 */
package app.profile;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import results.ResultsAdapter;
import app.databinding.ProfileContentBinding;
import app.dispatch.PlaceResultCallback;
import app.location.utils.NavigationUtilsKt;
import app.location.utils.PlaceItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.browse.BrowseActivity;
import uk.co.dalnovan.ui.profile.ProfileHostFragment;
import uk.co.dalnovan.ui.profile.ProfileViewModel;
import viewgroup.CoroutineScopeKt;

public final class DiscoveredFragment extends BaseHiltFragment {
    public static final int REQUEST_CODE = 0;
    /**
     * Set in onCreateView. The observers throw an uninitialised-property exception if they run
     * while it is still null.
     */
    public ProfileContentBinding binding;
    public final ActivityResultLauncher<Intent> browseLauncher;
    /**
     * Resolves the view model lazily from the activity's store, factory and creation extras, so
     * fragments of that activity that resolve it the same way share one instance.
     */
    public final ViewModelLazy viewModel;

    public DiscoveredFragment() {
        ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
        this.viewModel = viewModel;
        // Registering in the constructor meets the AndroidX rule that result launchers be
        // registered before the fragment is started; a later registration throws
        // IllegalStateException.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PlaceResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026 returnToMap(it1) }\n    }");
        this.browseLauncher = registerForActivityResult;
    }

    /**
     * The first call needs the fragment to be attached, since the store and factory come from
     * requireActivity().
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        final ProfileContentBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_profile_discovered, viewGroup, false);
        inflate.setViewModel(getViewModel());
        // The view lifecycle owner lets data-bound LiveData in the layout stop updating once the
        // view is destroyed, even while the fragment instance lives on.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = inflate;
        View view = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, contai\u2026nding = it\n        }.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each observer is tied to the view lifecycle. It is removed when the view is destroyed,
        // so a recreated view registers fresh observers rather than stacking duplicates.
        getViewModel().cityDiscoveries.observe(getViewLifecycleOwner(), new LiveDataObserver(value -> {
            List list = (List) value;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // Only the first three cities are shown. A shorter list is shown whole, and an empty
            // list gives an empty adapter.
            List shortList = CollectionsKt.take(list, 3);
            ResultsAdapter recyclerAdapter = new ResultsAdapter(shortList, item -> {
                PlaceItem placeItem = (PlaceItem) item;
                Intrinsics.checkNotNullParameter(placeItem, "it");
                Bundle placeToBundle = NavigationUtilsKt.toBundle(placeItem);
                int requestCode = DiscoveredFragment.REQUEST_CODE;
                returnToMap(placeToBundle);
                return Unit.INSTANCE;
            });
            ProfileContentBinding profileContentBinding = binding;
            if (profileContentBinding != null) {
                profileContentBinding.primaryRecycler.setAdapter(recyclerAdapter);
                ProfileContentBinding profileContentBinding2 = binding;
                if (profileContentBinding2 != null) {
                    profileContentBinding2.shareButton.setOnClickListener(new DiscoveredClickListener(this, 1));
                    return Unit.INSTANCE;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }));
        getViewModel().countryDiscoveries.observe(getViewLifecycleOwner(), new LiveDataObserver(value -> {
            List list = (List) value;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            int requestCode = DiscoveredFragment.REQUEST_CODE;
            // Worked example: on a 1000 x 2000 pixel screen at density 2, f2 is 2000 and f is
            // 4000. With 10 countries the cell side is sqrt(4000 / 1.5 * 2000 / 10), about 730.3,
            // and 2000 / 730.3 is about 2.74, which rounds up to 3 columns.
            float f = (getResources().getDisplayMetrics().heightPixels * getResources().getDisplayMetrics().density);
            float f2 = (getResources().getDisplayMetrics().widthPixels * getResources().getDisplayMetrics().density);
            Objects.requireNonNull(getViewModel());
            // Square cells sized so that all items fit into two thirds of the screen height
            int ceil = (int) ((float) Math.ceil(f2 / ((float) Math.sqrt(f / 1.5f * f2 / list.size()))));
            // Spacing shrinks as the column count grows: 3 columns give 128 / 3 = 42. An empty
            // list makes the cell side infinite, so the column count comes out as 0, the guard
            // divides by 1, and the spacing is 128.
            int i = 128 / (ceil >= 1 ? ceil : 1);
            ProfileContentBinding profileContentBinding = binding;
            if (profileContentBinding != null) {
                profileContentBinding.gridView.setHorizontalSpacing(i);
                ProfileContentBinding profileContentBinding2 = binding;
                if (profileContentBinding2 != null) {
                    profileContentBinding2.gridView.setVerticalSpacing(i);
                    ProfileContentBinding profileContentBinding3 = binding;
                    if (profileContentBinding3 != null) {
                        profileContentBinding3.gridView.setNumColumns(ceil);
                        ProfileContentBinding profileContentBinding4 = binding;
                        if (profileContentBinding4 != null) {
                            AbsListView absListView = profileContentBinding4.gridView;
                            Resources resources = getResources();
                            Intrinsics.checkNotNullExpressionValue(resources, "resources");
                            // Grid clicks report a position that is looked up again in the full
                            // list, so the adapter's positions must follow the list's order.
                            absListView.setAdapter(new CountryAdapter(list, resources, position -> {
                                int intValue = ((Number) position).intValue();
                                Bundle placeToBundle = NavigationUtilsKt.toBundle((Discovery) list.get(intValue));
                                int positionRequestCode = DiscoveredFragment.REQUEST_CODE;
                                returnToMap(placeToBundle);
                                return Unit.INSTANCE;
                            }));
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }));
        getViewModel().landmarkDiscoveries.observe(getViewLifecycleOwner(), new LiveDataObserver(value -> {
            List list = (List) value;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            List shortList = CollectionsKt.take(list, 3);
            ResultsAdapter recyclerAdapter = new ResultsAdapter(shortList, item -> {
                PlaceItem placeItem = (PlaceItem) item;
                Intrinsics.checkNotNullParameter(placeItem, "it");
                Bundle placeToBundle = NavigationUtilsKt.toBundle(placeItem);
                int requestCode = DiscoveredFragment.REQUEST_CODE;
                returnToMap(placeToBundle);
                return Unit.INSTANCE;
            });
            ProfileContentBinding profileContentBinding = binding;
            if (profileContentBinding != null) {
                profileContentBinding.secondaryRecycler.setAdapter(recyclerAdapter);
                ProfileContentBinding profileContentBinding2 = binding;
                if (profileContentBinding2 != null) {
                    // The edit button gets kind 0, which launches browse with 6. The share button
                    // above uses kind 1, which launches it with 5.
                    profileContentBinding2.editButton.setOnClickListener(new DiscoveredClickListener(this, 0));
                    return Unit.INSTANCE;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }));
    }

    /**
     * The browse type travels as an int extra keyed "BrowseType". This must be called while the
     * fragment is attached, because the intent is built from getContext().
     */
    public final void launchBrowse(int i) {
        this.browseLauncher.launch(new Intent(getContext(), BrowseActivity.class).putExtra("BrowseType", i));
    }

    public final void returnToMap(Bundle bundle) {
        Fragment parentFragment = getParentFragment();
        ProfileHostFragment parentFragment3 = null;
        // The profile host sits three levels up in the fragment hierarchy
        Fragment grandparentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
        Fragment parentFragment2 = grandparentFragment != null ? grandparentFragment.getParentFragment() : null;
        // Only a ProfileHostFragment at exactly that depth receives the result. Any other nesting,
        // or a fragment with no parent, falls through to the logged exception, and no navigation
        // happens.
        if (parentFragment2 instanceof ProfileHostFragment) {
            parentFragment3 = (ProfileHostFragment) parentFragment2;
        }
        if (parentFragment3 != null) {
            // The result is set on the host's parent fragment manager under "ProfileReq" before
            // the tab switch. It is kept there until a listener for that key is started.
            FragmentKt.setFragmentResult(parentFragment3, "ProfileReq", bundle);
            NavigationUtilsKt.selectBottomNavItem((Fragment) parentFragment3, R.id.mapsFragment);
            return;
        }
        CoroutineScopeKt.logException(new Exception("RETURN TO MAP CLICK NOT WORKING IN PROFILE FRAGMENT"));
    }
}
