/*
 * Holds the login screen's ConstraintLayout root and eight views, including the two buttons, the
 * progress bar, the images and the texts. The caller passes every view to the public constructor,
 * which stores them without lookup or checks.
 */
package uk.co.dalnovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of fragment_onboarding_login, built by OnboardingLoginFragment. */
public final class FragmentOnboardingLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton continueWithoutBtn;
    public final MaterialButton googleLoginBtn;
    public final ImageView imageView3;
    public final ProgressBar loginProgress;
    public final ImageView logoImg;
    public final TextView textView21;
    public final TextView textView22;
    public final View view2;

    /**
     * Several parameters share a type: two MaterialButtons, two ImageViews on either side of the
     * ProgressBar, and two TextViews. Swapping arguments in a call still compiles and binds the
     * wrong view, so the argument order must follow this signature exactly.
     */
    public FragmentOnboardingLoginBinding(ConstraintLayout root, MaterialButton continueWithoutBtn, MaterialButton googleLoginBtn,
            ImageView imageView3, ProgressBar loginProgress, ImageView logoImg, TextView textView21, TextView textView22, View view2) {
        this.root = root;
        this.continueWithoutBtn = continueWithoutBtn;
        this.googleLoginBtn = googleLoginBtn;
        this.imageView3 = imageView3;
        this.loginProgress = loginProgress;
        this.logoImg = logoImg;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.view2 = view2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
