/*
 * Holds an avatar image, an action button and two text views, and leaves the binding of the
 * OnboardingFeatureFragment.FeatureItem variable to a subclass's setProfileCard.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingFeatureFragment;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final ImageView avatarImage;

    public final MaterialButton actionButton;

    public final TextView nameText;

    public final TextView bioText;

    public OnboardingFeatureFragment.FeatureItem profileCard;

    public ProfileCardBinding(final Object request, final View root, final ImageView avatarImage, final MaterialButton actionButton, final TextView nameText, final TextView bioText) {
        // Reserves 0 observable-field slots, so changes inside the item are not watched by this
        // binding.
        super(request, root, 0);

        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.bioText = bioText;
    }

    public abstract void setProfileCard(OnboardingFeatureFragment.FeatureItem profileCard);
}
