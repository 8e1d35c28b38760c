/*
 * Shows the profile host's progress bar while the observed flag is true and hides it otherwise.
 */
package app.profile;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.databinding.FragmentProfileHostBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.ui.profile.ProfileHostFragment;

public final class ProgressObserver extends Lambda implements Function1 {
    public final ProfileHostFragment fragment;

    public ProgressObserver(ProfileHostFragment profileHostFragment) {
        super(1);
        this.fragment = profileHostFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 8 is View.GONE, so a hidden bar takes no layout space. A true flag switches the value to
        // 0, which is View.VISIBLE.
        int i = 8;
        FragmentProfileHostBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        LinearProgressIndicator linearProgressIndicator = binding.progressIndicator;
        // A null value throws here instead of being read as false.
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        if (((Boolean) obj).booleanValue()) {
            i = 0;
        }
        linearProgressIndicator.setVisibility(i);
        return Unit.INSTANCE;
    }
}
