/*
 * Shows one flight's details from a FlightViewModel shared with the host activity. onCreateView
 * inflates the data-binding layout and stores the binding. onViewCreated then observes the view
 * model's flight LiveData through ObserverWrapper, tied to the view's lifecycle. On each non-null
 * flight the observer puts the flight into the binding, sets the button's deep-link listener and
 * fills the route list. The binding must be set by onCreateView before onViewCreated or the
 * observer runs, or each access throws an uninitialized-property exception.
 */
package uk.co.dalnovan.ui.flight.product;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.flight.ui2.BaseHiltFragment;
import app.flight.ui2.NoOpRouteSelectedAction;
import app.flight.ui2.RouteListAdapter;
import app.databinding.FragmentFlightProductBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import trackselection.FlightProductBackClickListener;

import java.util.Objects;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.flight.shared.Flight;
import uk.co.dalnovan.ui.flight.FlightViewModel;

public final class FlightProductFragment extends BaseHiltFragment
{

   public static final int DEFAULT_INDEX;
   public FragmentFlightProductBinding binding;
   /**
    * The three providers give createViewModelLazy the activity's store, creation extras and
    * default factory. The FlightViewModel is therefore scoped to the activity, not this fragment.
    * It is created or fetched on the first getValue.
    */
   public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FlightViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new FactoryProvider(this));

   static {
      DEFAULT_INDEX = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      FragmentFlightProductBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_product, container, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "it");
      this.binding = inflated;
      View root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026lso { binding = it }.root");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // getValue creates or looks up the view model here, so the fragment must already be attached
      // to its activity.
      LiveData flightData = ((FlightViewModel) this.viewModel.getValue()).flightLiveData;
      LifecycleOwner owner = this.getViewLifecycleOwner();

      // Shows the observed flight once it is available.
      final class ShowFlight extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object value) {
            Flight flight = (Flight) value;
            // A null emission is ignored and leaves whatever flight was bound before still shown.
            if (flight != null) {
               FlightProductFragment fragment = FlightProductFragment.this;
               int index = FlightProductFragment.DEFAULT_INDEX;
               Objects.requireNonNull(fragment);
               Log.d("devD", "showFlight: " + flight);
               FragmentFlightProductBinding bindingForFlight = fragment.binding;
               // The binding is read again before each step. If it is null, the helper throws, and
               // the throw null after it is never reached.
               if (bindingForFlight == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               bindingForFlight.setFlight(flight);
               FragmentFlightProductBinding bindingForButton = fragment.binding;
               if (bindingForButton == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // A new listener is set on each emission, so the button always acts on the latest
               // flight.
               bindingForButton.button.setOnClickListener(new app.adapters.FlightDeepLinkClickListener(flight, fragment));
               FragmentFlightProductBinding bindingForRoute = fragment.binding;
               if (bindingForRoute == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Each emission replaces the adapter with a new one built over this flight's route.
               bindingForRoute.itemList.setAdapter(new RouteListAdapter(flight.getRoute(), NoOpRouteSelectedAction.INSTANCE));
            }
            return Unit.INSTANCE;
         }

         public ShowFlight() {
            super(1);
         }
      }
      ShowFlight showFlight = new ShowFlight();
      // With the view lifecycle owner, delivery stops and the observer is removed when the view is
      // destroyed, so a recreated view registers one fresh observer. If the LiveData already holds
      // a value, it is delivered once the owner is started.
      flightData.observe(owner, new ObserverWrapper(showFlight));
      FragmentFlightProductBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The navigation icon is wired whether or not a flight has arrived yet.
      currentBinding.toolbar.setNavigationOnClickListener(new FlightProductBackClickListener(this));
   }
}
