/*
 * Click listener for the tutorial video fragment, which picks its behaviour from an integer given
 * at construction. Action 0 finishes the hosting activity. Action 1 calls f0(8) on the fragment's
 * player. Any other value calls h0(6) on it. Both player cases fail with Kotlin's
 * uninitialized-property error when the player field is still null.
 */
package app.tutorial.hilt;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.ui.tutorial.TutorialVideoFragment;

public final class TutorialVideoClickListener implements View.OnClickListener {
    public final TutorialVideoFragment fragment;
    /**
     * Fixed per listener. Only 0 and 1 have their own cases.
     */
    public final int action;

    public TutorialVideoClickListener(TutorialVideoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Finish the hosting activity.
                Activity activity = fragment.getActivity();
                // getActivity is null when the fragment is not attached, and the click then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 1: {
                l1.e player = fragment.player;
                // A click before player is set calls Intrinsics.throwUninitializedPropertyAccessException and then throws a NullPointerException.
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                player.f0(8);
                break;
            }
            // Reached for every action except 0 and 1, for example 2 or -1.
            default: {
                l1.e player = fragment.player;
                // Same uninitialized-player guard as in case 1.
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                player.h0(6);
                break;
            }
        }
    }
}
