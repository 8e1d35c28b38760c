/*
 * Holds the suspended state of ProfileSettingsFragment.restoreData so that the function can be
 * resumed where it paused.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import uk.co.dalnovan.ui.profile.ProfileSettingsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.profile.ProfileSettingsFragment", f = "ProfileSettingsFragment.kt", l = {228}, m = "restoreData")
public final class RestoreDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ProfileSettingsFragment settingsFragment;

    public final ProfileSettingsFragment fragment;

    public RestoreDataContinuation(ProfileSettingsFragment profileSettingsFragment, Continuation<? super RestoreDataContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored first so that it can be read on re-entry. Setting the sign bit
        // marks the call as a resumption, so restoreData continues from this saved state instead
        // of starting anew.
        this.label |= Integer.MIN_VALUE;
        return ProfileSettingsFragment.restoreData(this.fragment, this);
    }
}
