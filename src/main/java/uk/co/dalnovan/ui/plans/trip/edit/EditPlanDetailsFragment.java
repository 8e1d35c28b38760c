/*
 * Fragment that inflates the edit-plan layout, binds it to the trip ViewModel, attaches listeners
 * to its input controls and buttons, and pre-fills the notes field from the active trip. All three
 * ViewModels are created lazily from the hosting activity's store, extras and factory through the
 * supplier classes, so they are shared with other fragments of the same activity. onCreateView
 * must run before onViewCreated, because the latter reads the binding field it sets. The active
 * trip is observed with the view lifecycle owner, so updates stop when the view is destroyed.
 */
package uk.co.dalnovan.ui.plans.trip.edit;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.TripPlanBindingBase;

import app.plans.edit.TripCheckedChangeListener;
import app.plans.edit.TripEditClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class EditPlanDetailsFragment extends Fragment {

    public TripPlanBindingBase binding;
    /**
     * Each ViewModel is resolved on its first getValue(). Store, extras and factory all come from
     * requireActivity(), so the first access needs the fragment to be attached.
     */
    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new MapStoreSupplier(this), new MapExtrasSupplier(this),
            new MapFactorySupplier(this));
    public final ViewModelLazy tripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(TripViewModel.class),
            new TripStoreSupplier(this), new TripExtrasSupplier(this),
            new TripFactorySupplier(this));
    public final ViewModelLazy stopViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(StopViewModel.class),
            new StopStoreSupplier(this), new StopExtrasSupplier(this),
            new StopFactorySupplier(this));

    public static final int LAYOUT_FLAGS = 0;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int dataBindingComponent = TripPlanBindingBase.NO_ID;

        // Inflated with attachToRoot false, because the fragment machinery adds the returned root
        // to the container itself.
        binding = (TripPlanBindingBase) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_edit_plan_details, container, false, null);
        TripPlanBindingBase binding = this.binding;
        binding.setViewModel(getTripViewModel());

        ViewDataBinding dataBinding = this.binding;
        // Without a lifecycle owner, LiveData expressions in the layout would not update. The view
        // owner also stops them when the view is torn down.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());

        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TripPlanBindingBase binding = this.binding;

        // The same listener class serves three controls. The int selects the action: 0 for the
        // name field, 1 for save, 2 for cancel.
        binding.nameInput.setOnClickListener(
                new TripEditClickListener(this, 0));

        binding.checkBox.setOnCheckedChangeListener(
                new TripCheckedChangeListener(this, 0));

        binding.saveButton.setOnClickListener(
                new TripEditClickListener(this, 1));

        binding.cancelButton.setOnClickListener(
                new TripEditClickListener(this, 2));

        // Observer body. For a non-null trip, it copies the trip's title into notesInput only
        // while that field is empty, so later emissions never overwrite text already entered. A
        // null trip is ignored. It always returns Unit, as a Kotlin Function1 must.
        final class TripTitleFiller extends Lambda implements Function1 {
            TripTitleFiller() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                Trip trip = (Trip) p1;
                if (trip != null) {
                    TripPlanBindingBase binding
                            = EditPlanDetailsFragment.this.binding;

                    CharSequence text = binding.notesInput.getText();
                    boolean hasTitle = text.length() > 0 ? true : false;

                    // Only fill in the trip title while the field is still empty.
                    if (!hasTitle) {
                        binding.notesInput.setText(trip.getTitle());
                    }
                }
                return Unit.INSTANCE;
            }
        }
        final Function1 titleFiller = new TripTitleFiller();

        ((MapViewModel) mapViewModel.getValue()).setToolbarMenu(R.menu.menu_delete);

        LiveData activeTrip = getTripViewModel().activeTrip;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // LiveDataObserver forwards each emitted trip to titleFiller. Observing with the view
        // lifecycle owner removes the observer when the view goes away.
        activeTrip.observe(viewLifecycleOwner, new LiveDataObserver(titleFiller));
    }

    /**
     * Resolves the lazy trip ViewModel. The first call creates it in, or fetches it from, the
     * activity's ViewModelStore.
     */
    public TripViewModel getTripViewModel() {
        return (TripViewModel) tripViewModel.getValue();
    }
}
