/*
 * Holds the suspended state of the browse activity's place-loading call so that the call can be
 * resumed. When the awaited value arrives, invokeSuspend stores it and re-enters
 * BrowseActivity.loadPlaces with this same object as its continuation.
 */
package browse;

import kotlin.coroutines.Continuation;
import uk.co.dalnovan.ui.browse.BrowseActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uk.co.dalnovan.ui.browse.BrowseActivity", f = "BrowseActivity.kt", l = {60}, m = "getPlaces")
public final class GetPlacesContinuation extends ContinuationImpl {

	public final BrowseActivity activity;

	public BrowseActivity activityRef;
	public Object result;
	public int label;

	public GetPlacesContinuation(BrowseActivity activity, Continuation<? super GetPlacesContinuation> $completion) {
		super((Continuation) $completion);
		this.activity = activity;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Sets the sign bit of label, the flag a suspend function tests to tell a resumed call
		// from a fresh one.
		this.label |= Integer.MIN_VALUE;
		return BrowseActivity.loadPlaces(activity, this);
	}

}
