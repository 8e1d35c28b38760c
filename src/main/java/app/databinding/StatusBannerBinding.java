/*
 * Shows an ExpertFeature in a banner: a title, an image, a body text that may include a weekly
 * quota number, and a count view shown only for new features. setPhoto marks bit 0x1.
 * executeBindings reads every field when bit 0x1 or the full-refresh bit 0x2 is set and writes all
 * the views in that same pass. A null feature becomes zero resource ids, a null quota and a hidden
 * count view.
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

import app.adapters.ViewBindingsKt;
import app.expert2.ExpertFeature;
import uk.co.dalnovan.R;

public final class StatusBannerBinding extends PlaceImageBinding {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // background_view is slot 5 and is found by id only; slots 1 to 4 hold the bound views.
    VIEW_IDS.put(R.id.background_view, 5);
  }

  public long mDirtyFlags = -1L;

  public StatusBannerBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, VIEW_IDS));
  }

  private StatusBannerBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[4]);
    this.nameText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.photoImage.setTag(null);
    this.ratingText.setTag(null);
    this.countText.setTag(null);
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
    ExpertFeature photo = this.photo;
    long photoDirty = dirtyFlags & 0x3L;
    int photoTitleRes;
    int photoImageRes;
    Integer photoQuotaExceededThisWeek;
    int photoBodyRes;
    int photoIsNewVISIBLEViewGONE;

    // Fields are read only on a dirty pass; otherwise the locals keep zero and null, which are
    // never written because the view updates use the same mask.
    if (photoDirty != 0L) {
      boolean photoIsNew;
      if (photo != null) {
        photoTitleRes = photo.titleRes;
        photoImageRes = photo.imageRes;
        photoQuotaExceededThisWeek = photo.quotaExceededThisWeek;
        photoIsNew = photo.isNew;
        photoBodyRes = photo.bodyRes;
      } else {
        photoQuotaExceededThisWeek = null;
        photoBodyRes = 0;
        photoTitleRes = 0;
        photoImageRes = 0;
        photoIsNew = false;
      }
      if (photoDirty != 0L) {
        if (photoIsNew) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      photoIsNewVISIBLEViewGONE = ((photoIsNew) ? (View.VISIBLE) : (View.GONE));
    } else {
      photoQuotaExceededThisWeek = null;
      photoBodyRes = 0;
      photoTitleRes = 0;
      photoIsNewVISIBLEViewGONE = 0;
      photoImageRes = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A zero title id skips setText, so the name keeps its previous text rather than being given
      // an invalid resource id.
      if (photoTitleRes != 0) {
        this.nameText.setText(photoTitleRes);
      }
      ViewBindingsKt.setResourceInt(this.photoImage, photoImageRes);
      TextView ratingText = this.ratingText;
      Integer bodyRes = photoBodyRes;
      // A zero resource id leaves the text unchanged
      if (bodyRes == null || bodyRes.intValue() != 0) {
        // With a nonzero body id and a quota of 3, the string is formatted with 3 as its argument;
        // with a null quota the plain string is used.
        ratingText.setText(bodyRes != null && photoQuotaExceededThisWeek != null
            ? ratingText.getContext().getString(bodyRes.intValue(), photoQuotaExceededThisWeek)
            : bodyRes != null ? ratingText.getContext().getString(bodyRes.intValue()) : "");
      }
      // VISIBLE for a new feature and GONE otherwise, including when the feature is null.
      this.countText.setVisibility(photoIsNewVISIBLEViewGONE);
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
  public final void setPhoto(@Nullable ExpertFeature Photo) {
    this.photo = Photo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
