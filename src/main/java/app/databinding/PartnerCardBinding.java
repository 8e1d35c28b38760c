/*
 * Binds a partner card. Four setters store a partner name, a Partner, a description and a URL, and
 * each one sets its own dirty bit and requests a rebind. executeBindings uses the set bits to
 * choose which views to update: it switches the partner item layout, the description and root
 * layouts and the action button between visible and GONE, then passes the partner and title to the
 * included partner layout and runs its bindings. invalidateAll resets the flags to bit 16, which
 * every mask includes, and also invalidates the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;

public final class PartnerCardBinding extends AffiliateBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;
   public final PartnerItemBinding partnerLayout;

   static {
      // Slot 0 includes layout_partner, with its binding at slot 4. 11 is the slot count, the same
      // count passed to mapBindings.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
      INCLUDES = includes;
      includes.setIncludes(0, new String[]{"layout_partner"}, new int[]{4}, new int[]{R.layout.layout_partner});
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      // Slots 5 to 10 come from these ids. Slots 1 to 3 are the views whose tags the constructor
      // clears, and slot 4 is the included binding.
      ids.put(R.id.title_txt, 5);
      sViewIds.put(R.id.img_holder, 6);
      sViewIds.put(R.id.place_thumbnail_img, 7);
      sViewIds.put(R.id.passport_txt, 8);
      sViewIds.put(R.id.visa_title_txt, 9);
      sViewIds.put(R.id.description_txt, 10);
   }

   public PartnerCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, sViewIds));
   }

   private PartnerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[3], (TextView)bindings[10], (CardView)bindings[6], (LinearLayout)bindings[0], (TextView)bindings[8], (ConstraintLayout)bindings[2], (TextView)bindings[1], (TextView)bindings[9]);
      this.mDirtyFlags = -1L;
      this.button.setTag((Object)null);
      PartnerItemBinding partnerBinding = (PartnerItemBinding)bindings[4];
      this.partnerLayout = partnerBinding;
      this.setContainedBinding(partnerBinding);
      this.infoLayout.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      this.descriptionView.setTag((Object)null);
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

      String partnerName = this.mPartnerName;
      Partner partner = this.mPartner;
      String partnerDescription = this.mPartnerDescription;
      String partnerUrl = this.mPartnerUrl;
      // Dirty bits are 1 name, 2 partner, 4 description, 8 URL and 16 invalidateAll. Mask 0x12
      // (18) means the partner changed or everything was invalidated.
      long partnerDirty = dirtyFlags & 0x12L;
      int hiddenVisibility = 8;
      int hideButton = 1;
      int partnerPresent;
      int noPartnerVisibility;
      int partnerVisibility;
      if (partnerDirty != 0L) {
         int partnerMissing;
         if (partner == null) {
            partnerMissing = 1;
         } else {
            partnerMissing = 0;
         }

         if (partner != null) {
            partnerPresent = 1;
         } else {
            partnerPresent = 0;
         }

         if (partnerDirty != 0L) {
            // Bits 32 and above exist only in this local copy and record which branch was taken.
            // Of them, only 0x800 is read again below.
            dirtyFlags |= partnerMissing != 0 ? 256L : 128L;
         }

         if ((dirtyFlags & 0x12L) != 0L) {
            if (partnerPresent != 0) {
               dirtyFlags |= 0x400L;
            } else {
               dirtyFlags |= 0x200L;
            }
         }

         // A null partner hides the partner layout and the description (8 is GONE) and shows the
         // root layout; a non-null partner does the reverse.
         if (partnerMissing != 0) {
            noPartnerVisibility = 8;
         } else {
            noPartnerVisibility = 0;
         }

         partnerVisibility = partnerPresent != 0 ? 8 : 0;
      } else {
         noPartnerVisibility = 0;
         partnerPresent = 0;
         partnerVisibility = 0;
      }

      // The button text is the get_nationality_visa string, with the description as its format
      // argument.
      String visaText = (dirtyFlags & 0x14L) != 0L ? this.button.getResources().getString(R.string.get_nationality_visa, partnerDescription) : null;
      long urlDirty = dirtyFlags & 0x1aL;
      int urlMissing;
      if (urlDirty != 0L) {
         if (partnerUrl == null) {
            urlMissing = 1;
         } else {
            urlMissing = 0;
         }

         if (urlDirty != 0L) {
            if (urlMissing != 0) {
               dirtyFlags |= 0x1000L;
            } else {
               dirtyFlags |= 0x800L;
            }
         }
      } else {
         urlMissing = 0;
      }

      // 0x800 means the URL is present, so partnerPresent is recomputed even when only the URL
      // changed and the partner block above was skipped.
      if ((dirtyFlags & 0x800L) != 0L) {
         if (partner != null) {
            partnerPresent = 1;
         } else {
            partnerPresent = 0;
         }

         if ((dirtyFlags & 0x12L) != 0L) {
            if (partnerPresent != 0) {
               dirtyFlags |= 0x400L;
            } else {
               dirtyFlags |= 0x200L;
            }
         }
      }

      long buttonDirty = dirtyFlags & 0x1aL;
      int buttonVisibility;
      if (buttonDirty != 0L) {
         // The button shows only when the URL is set and no partner is set. Example: partner null
         // with URL set gives hideButton 0 and visibility 0; a set partner or a null URL keeps
         // hideButton 1 and visibility 8.
         if (urlMissing == 0) {
            hideButton = partnerPresent;
         }

         if (buttonDirty != 0L) {
            dirtyFlags |= hideButton != 0 ? 64L : 32L;
         }

         buttonVisibility = hideButton == 0 ? 0 : hiddenVisibility;
      } else {
         buttonVisibility = 0;
      }

      if ((dirtyFlags & 0x14L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, visaText);
      }

      if ((0x1aL & dirtyFlags) != 0L) {
         this.button.setVisibility(buttonVisibility);
      }

      if ((0x18L & dirtyFlags) != 0L) {
         // setOnClickAction receives the URL whenever the URL changes or everything is
         // invalidated, even when the URL is null.
         ViewBindingsKt.setOnClickAction(this.button, partnerUrl);
      }

      if ((dirtyFlags & 0x12L) != 0L) {
         this.partnerLayout.getRoot().setVisibility(noPartnerVisibility);
         this.partnerLayout.setPartner(partner);
         this.rootLayout.setVisibility(partnerVisibility);
         this.descriptionView.setVisibility(noPartnerVisibility);
      }

      if ((dirtyFlags & 0x11L) != 0L) {
         // Mask 0x11 means the name changed or everything was invalidated.
         this.partnerLayout.setTitle(partnerName);
      }

      // Runs the included binding now, so the partner and title passed to it above are applied in
      // the same pass.
      executeBindingsOn(this.partnerLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Also reports pending when only the included layout has work.
      if (this.partnerLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 16 instead of OR-ing drops any single bits, which does no harm because 16 is
         // in every mask.
         this.mDirtyFlags = 16L;
      }

      this.partnerLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setPartnerDescription(String partnerDescription) {
      this.mPartnerDescription = partnerDescription;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      // 58 is the same id setVariable dispatches to this setter.
      this.notifyPropertyChanged(58);
      this.requestRebind();
   }

   @Override
   public final void setPartnerName(String partnerName) {
      this.mPartnerName = partnerName;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
   }

   @Override
   public final void setPartner(Partner partner) {
      this.mPartner = partner;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(64);
      this.requestRebind();
   }

   @Override
   public final void setPartnerUrl(String partnerUrl) {
      this.mPartnerUrl = partnerUrl;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(65);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
      // type throws ClassCastException, and an unknown id returns false.
      if (58 == variableId) {
         this.setPartnerDescription((String) variable);
      } else if (18 == variableId) {
         this.setPartnerName((String) variable);
      } else if (64 == variableId) {
         this.setPartner((Partner) variable);
      } else if (65 == variableId) {
         this.setPartnerUrl((String) variable);
      } else {
         return false;
      }
      return true;
   }
}
