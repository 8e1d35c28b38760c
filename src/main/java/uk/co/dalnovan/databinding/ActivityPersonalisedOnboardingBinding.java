/*
 * Inflates activity_personalised_onboarding with no parent and exposes its ConstraintLayout root
 * and one progress bar.
 */
package uk.co.dalnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.dalnovan.R;

/** View binding of activity_personalised_onboarding. */
public final class ActivityPersonalisedOnboardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    private ActivityPersonalisedOnboardingBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        // No null check is made: if the layout lacks this id, progressBar stays null and only
        // fails when it is used.
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    public static ActivityPersonalisedOnboardingBinding inflate(LayoutInflater inflater) {
        return new ActivityPersonalisedOnboardingBinding(inflater.inflate(R.layout.activity_personalised_onboarding, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
