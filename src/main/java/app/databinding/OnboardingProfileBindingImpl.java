/*
 * Binds an onboarding profile layout to a ProfileViewModel so the profile picture follows the
 * model's profile LiveData. The constructor maps the views, hands four to the base class and calls
 * invalidateAll; setVm, invalidateAll and LiveData change callbacks each set a bit in dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, re-registers the LiveData and
 * loads its picture URL into the image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.user.Profile;
import uk.co.dalnovan.ui.profile.ProfileViewModel;

public final class OnboardingProfileBindingImpl extends ProfileBinding {

    public static final SparseIntArray viewIds;

    public final ImageView mboundView1;
    /**
     * Bits: 1 when the observed profile LiveData changes, 2 when setVm runs, 4 after
     * invalidateAll; executeBindings acts on any of them through mask 7.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_txt, 2);
        viewIds.put(R.id.sub_title_txt, 3);
        viewIds.put(R.id.profile_img_holder, 4);
        viewIds.put(R.id.name_txt, 5);
        viewIds.put(R.id.home_txt_holder, 6);
        viewIds.put(R.id.home_txt, 7);
        viewIds.put(R.id.continue_btn, 8);
    }

    public OnboardingProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null
                , viewIds));
    }

    private OnboardingProfileBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0
                , (MaterialButton) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (CardView) bindings[4]);
        TextInputLayout homeTxtHolder = (TextInputLayout) bindings[6];
        TextView subTitleTxt = (TextView) bindings[3];
        TextView titleTxt = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        root0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving while views update set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData profile = null;
        String profileGetProfilePicUrl = null;

        ProfileViewModel vm = this.mVm;

        if ((dirtyFlags & 7L) != 0) {
            if (vm != null) {
                profile = vm.profile;
            }
            // Registers the current profile LiveData under local field 0, the id onFieldChange
            // routes to onChangeVm$VmGetProfile; with a null vm the argument is null.
            updateLiveDataRegistration(0, profile);

            Profile profileGet = null;
            if (profile != null) {
                profileGet = (Profile) profile.getValue();
            }

            if (profileGet != null) {
                profileGetProfilePicUrl = profileGet.getProfilePicUrl();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            // The URL is null when vm, its profile LiveData or that LiveData's value is null, and
            // setLocationImage receives it as is.
            ViewBindingsKt.setLocationImage(this.mboundView1, profileGetProfilePicUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm$VmGetProfile((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm$VmGetProfile(LiveData profile, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            // Returning true makes data binding request a rebind, and bit 1 makes that pass
            // refresh the image.
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 107 is accepted and routed to setVm; every other id returns false.
        if (107 == variableId) {
            setVm((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setVm(@Nullable ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies with the same id setVariable accepts, then schedules the rebind that picks up
        // the new model.
        notifyPropertyChanged(107);
        requestRebind();
    }
}
