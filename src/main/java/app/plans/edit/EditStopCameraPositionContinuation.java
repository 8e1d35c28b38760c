/*
 * Holds the suspended state of the stop editor's bindStop coroutine. invokeSuspend stores the
 * resumed result, flags the label as a resume and re-enters bindStop with this object so execution
 * continues from the saved point.
 */
package app.plans.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment", f = "EditStopFragment.kt", l = {101}, m = "newCameraPosition")
public final class EditStopCameraPositionContinuation extends ContinuationImpl {
  // The fragment given at construction; it is the one passed back into bindStop on each resume.
  public final EditStopFragment fragment2;

  public EditStopFragment fragment;

  public int continuationLabel;

  public Object result;
  public EditStopCameraPositionContinuation(EditStopFragment fragment, Continuation continuation) {
    super(continuation); fragment2 = fragment;
  }
  @Override public final Object invokeSuspend(Object p1) {
    this.result = p1;
    this.continuationLabel |= Integer.MIN_VALUE;
    return EditStopFragment.bindStop(this.fragment2, null, this);
  }
}
