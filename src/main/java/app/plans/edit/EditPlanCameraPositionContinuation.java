/*
 * Holds the suspended state of the plan editor's camera-position coroutine, which runs through
 * updateCityAndCountry on the fragment. Its fields keep the values that function needs across
 * suspension points. invokeSuspend resumes the function by calling it again with this object.
 */
package app.plans.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.maps.model.LatLng;

import cast.AddressHolder;

import uk.co.dalnovan.model.city.City;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment", f = "EditPlanFragment.kt", l = {170, 171}, m = "newCameraPosition")
public final class EditPlanCameraPositionContinuation extends ContinuationImpl {
  public final EditPlanFragment fragmentRef;

  public AddressHolder cameraState;

  public AddressHolder cameraStateBackup;

  public City city;

  public Country country;

  public EditPlanFragment fragment;

  public LatLng latLng;

  // The top bit marks a resume, and the remaining bits record where execution continues.
  public int continuationLabel;

  // Value delivered by the last completed suspension, read by the function when it resumes.
  public Object result;
  public EditPlanCameraPositionContinuation(EditPlanFragment fragment, Continuation continuation) {
    super(continuation); fragmentRef = fragment;
  }
  @Override public final Object invokeSuspend(Object p1) {
    this.result = p1;
    // Setting the sign bit lets updateCityAndCountry recognise this call as a resume and reuse
    // this continuation rather than start a fresh one.
    this.continuationLabel |= Integer.MIN_VALUE;
    return EditPlanFragment.updateCityAndCountry(this.fragmentRef, null, this);
  }
}
