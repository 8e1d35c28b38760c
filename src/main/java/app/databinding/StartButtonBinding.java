/*
 * Shows a FeatureItem as a profile card with an image, a title and a description. setProfileCard,
 * or setVariable with id 28, stores the item, marks bit 0x1 and schedules a rebind.
 * executeBindings then copies the item's fields into the three views when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding.OnboardingFeatureFragment;
import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;

public final class StartButtonBinding extends ProfileCardBinding {
  /**
   * start_btn sits in slot 4 and is found by id only; slots 1 to 3 are the bound image and texts,
   * and slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.start_btn, 4);
  }

  /**
   * Bit 0x1 is a new profile card and 0x2 a full refresh; the starting all-ones value is replaced
   * by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public StartButtonBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEW_IDS));
  }

  private StartButtonBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (ImageView) bindings[1], (MaterialButton) bindings[4],
        (TextView) bindings[3], (TextView) bindings[2]);
    this.avatarImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.bioText.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OnboardingFeatureFragment.FeatureItem profileCard = this.profileCard;
    int profileCardImageRes = 0;
    long profileCardDirty = dirtyFlags & 0x3L;
    String profileCardTitle = null;
    String profileCardDescription;

    // A null card leaves both texts null and the image resource 0, and these are still written
    // below, so the views do not keep the previous card's text.
    if (profileCardDirty != 0L && profileCard != null) {
      profileCardTitle = profileCard.title;
      profileCardDescription = profileCard.description;
      profileCardImageRes = profileCard.imageRes;
    } else {
      profileCardDescription = null;
    }
    // Views are written only when the snapshot had bit 0x1 or 0x2, so an unrelated rebind leaves
    // them untouched.
    if (profileCardDirty != 0L) {
      ViewBindingsKt.setImageResourceSafe(this.avatarImage, profileCardImageRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, profileCardTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioText, profileCardDescription);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setProfileCard(@Nullable OnboardingFeatureFragment.FeatureItem ProfileCard) {
    this.profileCard = ProfileCard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // 28 is the same id that setProfileCard passes to notifyPropertyChanged; any other id is
    // refused with false.
    if (28 == variableId) {
      setProfileCard((OnboardingFeatureFragment.FeatureItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
