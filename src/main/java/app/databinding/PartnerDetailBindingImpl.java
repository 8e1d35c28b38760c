/*
 * Drives the partner detail screen: it finds the views and two included layouts, records which of
 * its four values changed as bits in mDirtyFlags, and in executeBindings writes only the views
 * those bits select before running the included bindings. Each setter stores its value, sets its
 * bit, notifies its property id and requests a rebind. Bits: 0x1 partner layout change, 0x2 title,
 * 0x4 partner, 0x8 passport, 0x10 nationality, 0x20 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.adapters.ViewBindingsKt;
import lists.TravelStyleItem;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;

public final class PartnerDetailBindingImpl extends PartnerDetailBinding {
  /**
   * 26 slots for mapBindings; the view in slot 1 includes layout_partner, bound into slot 5, and
   * the view in slot 3 includes list_item_info, bound into slot 6.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
  static {
    sIncludes.setIncludes(1, new String[] {"layout_partner"}, new int[]{5}, new int[]{R.layout.layout_partner});
    sIncludes.setIncludes(3, new String[] {"list_item_info"}, new int[]{6}, new int[]{R.layout.list_item_info});
  }

  /**
   * Maps the remaining ids to slots 7 through 25; slots 0 to 4 are not listed and are the views
   * whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scroll_view, 7);
    sViewsWithIds.put(R.id.container, 8);
    sViewsWithIds.put(R.id.img_holder, 9);
    sViewsWithIds.put(R.id.place_thumbnail_img, 10);
    sViewsWithIds.put(R.id.visa_title_txt, 11);
    sViewsWithIds.put(R.id.description_txt, 12);
    sViewsWithIds.put(R.id.last_updated_txt, 13);
    sViewsWithIds.put(R.id.passport_title_txt, 14);
    sViewsWithIds.put(R.id.passport_info_container, 15);
    sViewsWithIds.put(R.id.flag_img_holder, 16);
    sViewsWithIds.put(R.id.flag_img, 17);
    sViewsWithIds.put(R.id.passport_country_txt, 18);
    sViewsWithIds.put(R.id.main_quantitative_txt, 19);
    sViewsWithIds.put(R.id.sub_info_txt, 20);
    sViewsWithIds.put(R.id.sub_quantitative_txt, 21);
    sViewsWithIds.put(R.id.progress_bar, 22);
    sViewsWithIds.put(R.id.passport_determines_txt, 23);
    sViewsWithIds.put(R.id.change_passport_btn, 24);
    sViewsWithIds.put(R.id.view2, 25);
  }

  public long mDirtyFlags = -1L;

  /**
   * Binding of the list_item_info layout from slot 6; it receives the passport through setItem.
   */
  public final DetailHeaderBinding mboundView3;

  public PartnerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26,
            sIncludes, sViewsWithIds));
  }

  // Binds the views found by mapBindings
  private PartnerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slot numbers jump around; each
    // cast must match the view in that slot.
    super(bindingComponent, root
      , (MaterialButton) bindings[24]
      , (MaterialButton) bindings[4]
      , (TextView) bindings[12]
      , (FrameLayout) bindings[3]
      , (ImageView) bindings[17]
      , (CardView) bindings[9]
      , (TextView) bindings[13]
      , (FrameLayout) bindings[1]
      , (TextView) bindings[18]
      , (TextView) bindings[23]
      , (ProgressBar) bindings[22]
      , (TextView) bindings[2]
      , (PartnerItemBinding) bindings[5]
      , (TextView) bindings[11]
      );
    this.partnerLinkButton.setTag(null);
    this.flagHolder.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (DetailHeaderBinding) bindings[6];
    setContainedBinding(this.mboundView3);
    this.partnerContainer.setTag(null);
    this.subInfoText.setTag(null);
    setContainedBinding(this.partnerLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 alone stands for a full rebind: every mask tested in executeBindings includes it,
        // so all views are rewritten from the current values.
        mDirtyFlags = 0x20L;
    }
    // The included bindings are invalidated too, so their own views refresh on the same pass.
    partnerLayout.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (partnerLayout.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setPassport(TravelStyleItem Passport) {
    this.mPassport = Passport;
    synchronized(this) {
        // Bit 0x8 selects the passport branch (mask 0x28): flag holder and sub-info visibility
        // plus the header item.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public final void setPartner(Partner Partner) {
    this.mPartner = Partner;
    synchronized(this) {
        // Bit 0x4 selects the partner branch (mask 0x24): link button, partner container and
        // partner layout.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public final void setNationality(String Nationality) {
    this.mNationality = Nationality;
    synchronized(this) {
        // Bit 0x10 selects only the link button label (mask 0x30).
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public final void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Bit 0x2 only forwards the title to the partner layout (mask 0x22).
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included partner layout, the one field the base constructor reserves.
    switch (localFieldId) {
      case 0 :
        return onChangePartnerLayout((PartnerItemBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangePartnerLayout(PartnerItemBinding PartnerLayout, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
              // Returning true tells the base class the change needs a rebind.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    int bindingMboundView3PassportVisibilityInt = 0;
    int bindingBooleanPartnerPartnerGoneInt0Int0InvisibleInt1Int1String1 = 0;
    java.lang.String bindingPartnerUrl = null;
    uk.co.dalnovan.model.affiliate.Partner partner = mPartner;
    lists.TravelStyleItem passport = mPassport;
    java.lang.String bindingStringPartnerLinkButtonResourcesGetStringRVstringGet_nationality__visaNationality = null;
    java.lang.String nationality = mNationality;
    boolean bindingBooleanPartnerNull = false;
    boolean bindingBooleanPassportNull = false;

    // Example: if only setPartner(null) ran since the last pass, the flags are 0x4; 0x4 & 0x24 is
    // nonzero, so the url stays null, visibility becomes GONE and the link button, partner
    // container and partner layout are updated, while 0x4 & 0x28 is zero and the passport views
    // keep their state.
    if ((dirtyFlags & 0x24L) != 0) {
        if (partner != null) {
            // read partner.getUrl()
            bindingPartnerUrl = partner.getUrl();
        }

        // read partner == null
        bindingBooleanPartnerNull = (partner) == (null);
        if ((dirtyFlags & 0x24L) != 0) {
            if (bindingBooleanPartnerNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        // read partner == null ? View.GONE : View.VISIBLE
        bindingBooleanPartnerPartnerGoneInt0Int0InvisibleInt1Int1String1 = ((bindingBooleanPartnerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // read passport == null
        bindingBooleanPassportNull = (passport) == (null);
        if ((dirtyFlags & 0x28L) != 0) {
            if (bindingBooleanPassportNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }

        // read passport == null ? View.GONE : View.VISIBLE
        bindingMboundView3PassportVisibilityInt = ((bindingBooleanPassportNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The nationality is passed as the format argument of the get_nationality_visa string.
        bindingStringPartnerLinkButtonResourcesGetStringRVstringGet_nationality__visaNationality = partnerLinkButton.getResources().getString(R.string.get_nationality_visa, nationality);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerLinkButton, bindingStringPartnerLinkButtonResourcesGetStringRVstringGet_nationality__visaNationality);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.partnerLinkButton.setVisibility(bindingBooleanPartnerPartnerGoneInt0Int0InvisibleInt1Int1String1);
        ViewBindingsKt.setOnClickAction(this.partnerLinkButton, bindingPartnerUrl);
        this.partnerContainer.setVisibility(bindingBooleanPartnerPartnerGoneInt0Int0InvisibleInt1Int1String1);
        this.partnerLayout.setPartner(partner);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.flagHolder.setVisibility(bindingMboundView3PassportVisibilityInt);
        this.mboundView3.setItem(passport);
        this.subInfoText.setVisibility(bindingMboundView3PassportVisibilityInt);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.partnerLayout.setTitle(title);
    }
    // The included bindings run on every pass, whether or not any bit here was set, so their
    // pending changes are applied after this binding's.
    executeBindingsOn(partnerLayout);
    executeBindingsOn(this.mboundView3);
  }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Routes an id to its typed setter and returns true; unknown ids return false and set
      // nothing, and a value of the wrong type throws ClassCastException.
      if (27 == variableId) {
         this.setPassport((TravelStyleItem) variable);
      } else if (64 == variableId) {
         this.setPartner((Partner) variable);
      } else if (58 == variableId) {
         this.setNationality((String) variable);
      } else if (18 == variableId) {
         this.setTitle((String) variable);
      } else {
         return false;
      }
      return true;
   }
}
