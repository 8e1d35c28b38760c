/*
 * One click listener class serves two actions of VisaFragment, told apart by the action code given
 * at construction.
 */
package visa.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.location.utils.NavigationUtilsKt;

import uk.co.dalnovan.ui.sheet.visa.VisaFragment;

public final class VisaClickListener implements View.OnClickListener {
    // Selects which of the two click actions this listener performs.
    public final int action;
    public final VisaFragment fragment;

    public VisaClickListener(VisaFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Action 0 launches the intent from NavigationUtilsKt.createIntent through the
            // fragment's resultLauncher, so the result goes to whatever callback that launcher was
            // registered with; requireContext throws if the fragment is detached.
            case 0:
                {
                    VisaFragment fragment = this.fragment;
                    ActivityResultLauncher<Intent> launcher = fragment.resultLauncher;
                    Context context = fragment.requireContext();
                    launcher.launch(NavigationUtilsKt.createIntent(context));
                    return;
                }
            // Every action other than 0 opens the expert feature with code 7.
            default:
                {
                    VisaFragment fragment = this.fragment;
                    NavigationUtilsKt.openExpertFeature(fragment, 7);
                    return;
                }
        }
    }
}
