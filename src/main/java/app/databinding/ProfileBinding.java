package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile form. It holds the views and the view model variable, and
 * subclasses implement setViewModel.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public static final int NONE;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @androidx.annotation.NonNull
    public final android.widget.EditText nameInput;
    @androidx.annotation.NonNull
    public final android.widget.EditText emailInput;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;
    // variables
    public uk.co.dalnovan.ui.profile.ProfileViewModel viewModel;

    static {
        NONE = 0;
    }

    public ProfileBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root
        , com.google.android.material.button.MaterialButton saveButton
        , android.widget.EditText nameInput
        , android.widget.EditText emailInput
        , androidx.cardview.widget.CardView card
    ) {
        // Reserves one local slot for observable data the subclass registers.
        super(_bindingComponent, _root, 1);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.card = card;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable uk.co.dalnovan.ui.profile.ProfileViewModel viewModel);
}
