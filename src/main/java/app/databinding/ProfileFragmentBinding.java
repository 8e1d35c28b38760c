/*
 * Binds the profile screen to a ProfileViewModel. Setting the model, or a change in its profile
 * LiveData, marks dirty bits and requests a rebind. executeBindings reads the current Profile to
 * fill the image, name and points text, and switches two views by the expert flag. The LiveData is
 * registered again in slot 0 on each relevant pass, and that registration is what routes its
 * changes back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.user.Profile;
import uk.co.dalnovan.ui.profile.ProfileViewModel;

public final class ProfileFragmentBinding extends ProfileTabsBinding {
   public static final SparseIntArray sViewIds;
   public final ImageView mboundView1;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      // Slots 6 to 12 come from ids. Slots 1 to 5 are the image, texts and divider whose tags the
      // constructor clears.
      ids.put(R.id.profile_img_holder, 6);
      sViewIds.put(R.id.flag_img, 7);
      sViewIds.put(R.id.tab_layout, 8);
      sViewIds.put(R.id.view_pager, 9);
      sViewIds.put(R.id.expert_btn, 10);
      sViewIds.put(R.id.login_btn, 11);
      sViewIds.put(R.id.permission_btn, 12);
   }

   public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[10], (TextView)bindings[4], (MaterialButton)bindings[11], (MaterialButton)bindings[12], (TextView)bindings[3], (CardView)bindings[6], (TabLayout)bindings[8], (TextView)bindings[2], (View)bindings[5], (ViewPager2)bindings[9]);
      this.mDirtyFlags = -1L;
      this.followersText.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ImageView profileImage = (ImageView)bindings[1];
      this.mboundView1 = profileImage;
      profileImage.setTag((Object)null);
      this.bioText.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.divider.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProfileViewModel viewModel = this.mProfileViewModel;
      // Dirty bits are 1 profile LiveData changed, 2 view model set and 4 invalidateAll; mask 7
      // matches any of them.
      long profileDirty = dirtyFlags & 7L;
      String picUrl = null;
      int expertVisibility = 0;
      int otherVisibility;
      String name;
      String pointsText;
      if (profileDirty != 0L) {
         LiveData profileData;
         if (viewModel != null) {
            profileData = viewModel.profile;
         } else {
            profileData = null;
         }

         // Registering slot 0 on each pass keeps it pointing at the current model's LiveData, so a
         // changed value reaches onFieldChange with localFieldId 0.
         this.updateLiveDataRegistration(0, profileData);
         Profile profile;
         if (profileData != null) {
            profile = (Profile)profileData.getValue();
         } else {
            profile = null;
         }

         boolean expert;
         int points;
         if (profile != null) {
            picUrl = profile.getProfilePicUrl();
            expert = profile.getExpert();
            name = profile.getName();
            points = profile.getPoints();
         } else {
            name = null;
            points = 0;
            expert = false;
         }

         if (profileDirty != 0L) {
            long stateFlags;
            long visibilityFlags;
            // Bits 8 to 64 only record the expert branch in this local copy and are not read
            // again.
            if (expert) {
               stateFlags = dirtyFlags | 0x10L;
               visibilityFlags = 64L;
            } else {
               stateFlags = dirtyFlags | 8L;
               visibilityFlags = 32L;
            }

            dirtyFlags = stateFlags | visibilityFlags;
         }

         // Expert shows followersText and hides the divider; non-expert does the reverse. Example:
         // expert true with points 42 gives followersText 0, divider 8 and bioText "42".
         expertVisibility = expert ? 0 : 8;
         otherVisibility = expert ? 8 : 0;
         pointsText = String.valueOf(points);
      } else {
         pointsText = null;
         name = null;
         otherVisibility = 0;
      }

      // Mask 7 equals profileDirty, so the views are written only on a pass that also read the
      // profile.
      if ((dirtyFlags & 7L) != 0L) {
         this.followersText.setVisibility(expertVisibility);
         ViewBindingsKt.setImageFromName(this.mboundView1, picUrl);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioText, pointsText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
         this.divider.setVisibility(otherVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 4 alone satisfies mask 7, so every view is rewritten.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0 with field id 0 counts. Returning true lets the base class schedule a rebind.
      if (localFieldId != 0) {
         return false;
      }

      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // 107 is the id setProfileViewModel also notifies. A value that is not a ProfileViewModel
      // throws ClassCastException.
      if (107 == variableId) {
         setProfileViewModel((ProfileViewModel) variable);
         return true;
      }
      return false;
   }

   @Override
   public final void setProfileViewModel(ProfileViewModel viewModel) {
      this.mProfileViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(107);
      this.requestRebind();
   }
}
