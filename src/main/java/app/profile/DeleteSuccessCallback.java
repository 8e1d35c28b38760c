/*
 * Shows a short "data deleted" snackbar when the delete-data task succeeds; its single argument,
 * the task result, is ignored.
 */
package app.profile;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.profile.ProfileSettingsFragment;

public final class DeleteSuccessCallback extends Lambda implements Function1 {
    public final ProfileSettingsFragment fragment;

    public DeleteSuccessCallback(ProfileSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        // Duration -1 is Snackbar.LENGTH_SHORT; requireView throws if the fragment's view has
        // already been destroyed.
        Snackbar.make(this.fragment.requireView(), (CharSequence) (this.fragment.getString(R.string.data_deleted_successfully)), -1).show();
        return Unit.INSTANCE;
    }
}
