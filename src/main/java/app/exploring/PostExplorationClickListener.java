/*
 * One click listener for PostExplorationFragment views, with the action number fixed at
 * construction choosing the behaviour. 0 dismisses the fragment and 1 saves the exploration. 2, or
 * any other value, opens the system photo picker limited to images.
 */
package app.exploring;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.util2.NetworkUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import uk.co.dalnovan.ui.sheet.exploring.PostExplorationFragment;

public final class PostExplorationClickListener implements View.OnClickListener {
    public final PostExplorationFragment fragment;
    /**
     * Selects the case in onClick. Every value other than 0 and 1 opens the photo picker.
     */
    public final int action;

    public PostExplorationClickListener(PostExplorationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        int i = this.action;
        PostExplorationFragment this$0 = this.fragment;

        switch (i) {
            case 0:
                int defaultValue0 = PostExplorationFragment.DEFAULT_VALUE;
                // Throws NullPointerException if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            case 1:
                int defaultValue1 = PostExplorationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The save goes through SavePostExplorationJob only when no user is signed in and
                // the device is online, or no context is available. Signed-in users, and
                // signed-out users who are offline, go straight to saveExploration. Example: no
                // user, attached context, offline: isOnline is false, so control falls through to
                // saveExploration.
                if (this$0.getViewModel().userRepo.getCurrentUser().getValue() == null) {
                    Context context = this$0.getContext();
                    if (context == null || NetworkUtils.isOnline(context)) {
                        // Runs in the fragment's lifecycle scope, so it is cancelled when that
                        // lifecycle is destroyed. The return keeps saveExploration from also
                        // running.
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, SavePostExplorationJobKt.SavePostExplorationJob(this$0));
                        return;
                    }
                }
                this$0.saveExploration();
                return;
            case 2:
                int defaultValue2 = PostExplorationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Requests images only. Results arrive at whatever callback the launcher was
                // registered with.
                this$0.photoPickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                return;
            default:
                int defaultValue3 = PostExplorationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.photoPickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                return;
        }
    }
}
