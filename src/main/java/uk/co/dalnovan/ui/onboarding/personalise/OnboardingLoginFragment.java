/*
 * Shows the onboarding sign-in screen, with a sign-in button, a continue-without button and a
 * progress bar, and moves on to the onboarding profile screen once sign-in finishes. It overrides
 * the start and finish hooks of the base login fragment. onViewCreated turns off the backup
 * prompt, starts a login coroutine in the fragment's lifecycle scope and attaches one shared
 * listener class, tagged 0 and 1, to the two buttons. setLoadingState shows either the progress
 * bar or the two buttons. The binding is set in onCreateView, and every other method reads it.
 */
package uk.co.dalnovan.ui.onboarding.personalise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import uk.co.dalnovan.databinding.FragmentOnboardingLoginBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.profile.LoginBaseFragment;

import app.location.utils.NavigationUtilsKt;

import app.onboarding2.OnboardingLoginClickListener;
import app.onboarding2.StartLoginCoroutine;

import uk.co.dalnovan.R;

public final class OnboardingLoginFragment extends LoginBaseFragment {
    /**
     * Null until onCreateView assigns it, so the hooks and setLoadingState must only run after the
     * view exists.
     */
    public FragmentOnboardingLoginBinding binding;

    @Override
    public final void onLoginStarted() {
        // Passing false hides the progress bar and shows both buttons again.
        setLoadingState(false);
    }

    @Override
    public final void onLoginFinished() {
        // Goes to the onboarding profile destination through the shared animated navigation
        // helper, with no arguments bundle.
        NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(this), R.id.nav_onboarding_profile, null,
                false, true, null, true, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_onboarding_login, container, false);
        // Tracks the view being looked up so a missing one can be reported
        int id = R.id.continue_without_btn;
        // The chain stops at the first null lookup and leaves id on that view. For example, if
        // imageView3 is absent, id is still R.id.imageView3 when the error is built.
        MaterialButton continueWithoutBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.continue_without_btn);
        if (continueWithoutBtn != null) {
            id = R.id.google_login_btn;
            MaterialButton googleLoginBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.google_login_btn);
            if (googleLoginBtn != null) {
                id = R.id.imageView3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
                if (imageView3 != null) {
                    id = R.id.login_progress;
                    ProgressBar loginProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.login_progress);
                    if (loginProgress != null) {
                        id = R.id.logo_img;
                        ImageView logoImg = (ImageView) ViewBindings.findChildViewById(view, R.id.logo_img);
                        if (logoImg != null) {
                            id = R.id.textView21;
                            TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.textView21);
                            if (textView21 != null) {
                                id = R.id.textView22;
                                TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.textView22);
                                if (textView22 != null) {
                                    id = R.id.view2;
                                    View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                                    if (view2 != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's root element must be one, or this throws
                                        // ClassCastException.
                                        this.binding = new FragmentOnboardingLoginBinding((ConstraintLayout) view, continueWithoutBtn,
                                                googleLoginBtn, imageView3, loginProgress, logoImg, textView21,
                                                textView22, view2);
                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name puts a readable view name
        // in the message instead of a bare number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setShowBackupPrompt(false);
        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new StartLoginCoroutine(this).invoke(continuation));
        // The int tells the shared listener class which action to run: 0 for the sign-in button, 1
        // for continue-without.
        binding.googleLoginBtn.setOnClickListener(new OnboardingLoginClickListener(this, 0));
        binding.continueWithoutBtn.setOnClickListener(new OnboardingLoginClickListener(this, 1));
    }

    public final void setLoadingState(boolean isLoading) {
        ProgressBar loginProgress = binding.loginProgress;
        // At any time either the progress bar or the two buttons show, never both; GONE also frees
        // their layout space.
        loginProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        MaterialButton button = binding.googleLoginBtn;
        button.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
        button = binding.continueWithoutBtn;
        button.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
    }
}
