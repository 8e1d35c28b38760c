/*
 * Abstract binding base for a profile layout. It holds four non-null view references, passed in by
 * a subclass constructor, and a protected view model field that subclasses fill through setVm.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
    public static final int NONE;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @androidx.annotation.NonNull
    public final android.widget.EditText countryInput;
    @androidx.annotation.NonNull
    public final android.widget.EditText nameInput;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;
    // variables
    protected uk.co.dalnovan.ui.profile.ProfileViewModel mVm;

    static {
        NONE = 0;
    }

    public ProfileBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root
        , com.google.android.material.button.MaterialButton saveButton
        , android.widget.EditText countryInput
        , android.widget.EditText nameInput
        , androidx.cardview.widget.CardView card
    ) {
        // The 1 is the local observable field count given to ViewDataBinding, so subclasses have a
        // single slot, 0, in which to register an observed value.
        super(_bindingComponent, _root, 1);
        this.saveButton = saveButton;
        this.countryInput = countryInput;
        this.nameInput = nameInput;
        this.card = card;
    }
    public abstract void setVm(@androidx.annotation.Nullable uk.co.dalnovan.ui.profile.ProfileViewModel vm);
}
