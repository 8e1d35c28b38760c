/*
 * Binds a Partner to a card that shows a logo, a name and a description, with a click action on
 * the container. setPartner stores the partner, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings acts when either bit is set (mask 0x5). The title
 * and description are read as int values and passed to setTextFromResource, while the URL and the
 * image name are strings. The flags are read and reset under the binding's lock, so a setter that
 * runs during a pass only adds bits for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;

public final class LayoutPartnerProductBindingImpl extends LayoutPartnerProductBinding {

  /**
   * Places the card view and the textView20 view at slots 4 and 5 of the six-slot mapped array, by
   * view id.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.textView20, 5);
  }

  public LayoutPartnerProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutPartnerProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0],
        (ImageView) bindings[1], (TextView) bindings[3]);
    // Starts with every bit set, and invalidateAll then replaces that with 0x4.
    mDirtyFlags = -1;
    nameText.setTag(null);
    container.setTag(null);
    logoImage.setTag(null);
    descriptionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setPartner(Partner Partner) {
    this.partner = Partner;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // setVariable refuses every id, this one included, so callers must use this setter.
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids here: the screens call the typed setters.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are used when the partner is null: 0 for both text values and null for both
    // strings, so all four views still receive a value.
    int partnerTitle = 0;
    int PartnerDescription = 0;
    String PartnerImgUrl = null;
    Partner partner = this.partner;
    String PartnerUrl = null;

    // After construction the dirty value is 0x4, and 0x4 & 0x5 is non-zero, so the first pass
    // binds before any partner is set.
    if ((dirtyFlags & 0x5L) != 0) {
      if (partner != null) {
        partnerTitle = partner.getTitle();
        PartnerDescription = partner.getDescription();
        PartnerUrl = partner.getUrl();
        PartnerImgUrl = partner.getImgUrl();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingsKt.setTextFromResource(this.nameText, partnerTitle);
      ViewBindingsKt.setOnClickAction(this.container, PartnerUrl);
      ViewBindingsKt.setImageFromName(this.logoImage, PartnerImgUrl);
      ViewBindingsKt.setTextFromResource(this.descriptionText, PartnerDescription);
    }
  }
}
