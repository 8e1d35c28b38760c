/*
 * Binds a travel-advice screen to two variables, an advice object and a status item. It does this
 * by toggling which view groups are visible and by passing the status to an included header
 * binding. Each setter stores its value, ORs in its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and touches only the views whose
 * mask is hit. The advice views hide when the advice is null, the status views hide when the
 * status is null, and the header's own pending work counts alongside this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.govcontent.GovMivaTec;
import lists.TravelStyleItem;

public final class GovAdviceBinding extends FragmentCountryTravelAdviceBinding {
   /**
    * Sized for the 21 binding slots of this layout; the single include registered below fills slot
    * 6.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
   public static final SparseIntArray sViewsWithIds;
   // Dirty bits: 1 advice, 2 adviceStatus, 8 invalidate all.
   public long mDirtyFlags = -1L;
   /**
    * Binding of the included list item. It receives the status item and is invalidated and
    * executed together with this binding.
    */
   public final DetailHeaderBinding mboundView3;

   static {
      // Registers one included layout inside the view at slot 3, with its binding stored at slot
      // 6. The constructor casts slot 6, so these indexes must match the layout.
      sIncludes.setIncludes(3, new String[]{"list_item_info"}, new int[]{6}, new int[]{R.layout.list_item_info});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.container_1, 7);
      sViewsWithIds.put(R.id.score_txt, 8);
      sViewsWithIds.put(R.id.risk_sub_title_txt, 9);
      sViewsWithIds.put(R.id.last_updated_txt, 10);
      sViewsWithIds.put(R.id.img_holder, 11);
      sViewsWithIds.put(R.id.place_thumbnail_img, 12);
      sViewsWithIds.put(R.id.disclaimer_txt, 13);
      sViewsWithIds.put(R.id.scale_container, 14);
      sViewsWithIds.put(R.id.risk_score_list, 15);
      sViewsWithIds.put(R.id.gov_disclaimer_txt, 16);
      sViewsWithIds.put(R.id.gov_last_updated_txt, 17);
      sViewsWithIds.put(R.id.advice_map_holder, 18);
      sViewsWithIds.put(R.id.advice_map_img, 19);
      sViewsWithIds.put(R.id.gov_advice_body_txt, 20);
   }

   public GovAdviceBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once and fills a 21-slot array with tagged views,
      // id-mapped views from sViewsWithIds and the included binding, each at its index.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   private GovAdviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView) bindings[19], (TextView) bindings[13], (FrameLayout) bindings[3],
            (TextView) bindings[20], (ConstraintLayout) bindings[5], (TextView) bindings[17], (TextView) bindings[4],
            (CardView) bindings[11], (TextView) bindings[10], (RecyclerView) bindings[15], (TextView) bindings[1],
            (TextView) bindings[8], (NestedScrollView) bindings[0], (TextView) bindings[2]);
      CardView adviceMapHolder = (CardView) bindings[18];
      ConstraintLayout container = (ConstraintLayout) bindings[7];
      TextView govDisclaimerTxt = (TextView) bindings[16];
      ImageView placeThumbnailImg = (ImageView) bindings[12];
      TextView riskSubTitleTxt = (TextView) bindings[9];
      ConstraintLayout scaleContainer = (ConstraintLayout) bindings[14];
      // Clears the tags that marked these views for binding, now that they sit in fields.
      this.contentFrame.setTag(null);
      this.rootLayout.setTag(null);
      this.detailText.setTag(null);
      // The header must be assigned before invalidateAll at the end of the constructor, because
      // invalidateAll calls into it.
      this.mboundView3 = (DetailHeaderBinding) bindings[6];
      this.setContainedBinding(this.mboundView3);
      this.lastUpdatedText.setTag(null);
      this.scrollView.setTag(null);
      this.footerText.setTag(null);
      // Lets the library find this binding again from the root view.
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

      GovMivaTec advice = this.mAdvice;
      TravelStyleItem adviceStatus = this.mAdviceStatus;
      // Mask 9 is advice (1) plus invalidate-all (8), so the advice views refresh on either bit.
      long adviceDirty = dirtyFlags & 9L;
      int statusVisibility = 0;
      int adviceVisibility;
      if (adviceDirty != 0L) {
         boolean adviceMissing = advice == null;
         if (adviceDirty != 0L) {
            // These branch bits lie outside masks 9 and 0xa, so they do not change which views are
            // written below.
            dirtyFlags |= adviceMissing ? 128L : 64L;
         }

         // 8 is View.GONE and 0 is View.VISIBLE. Example: after setAdvice(null) the flags are 1,
         // and 1 & 9 is nonzero, so the three advice views become GONE. The status views stay
         // untouched because 1 & 0xa is zero.
         adviceVisibility = adviceMissing ? 8 : 0;
      } else {
         adviceVisibility = 0;
      }

      // Mask 0xa is the status bit (2) plus invalidate-all (8).
      long statusDirty = dirtyFlags & 0xaL;
      if (statusDirty != 0L) {
         boolean statusMissing = adviceStatus == null;
         if (statusDirty != 0L) {
            dirtyFlags |= statusMissing ? 32L : 16L;
         }

         statusVisibility = statusMissing ? 8 : 0;
      }

      if ((dirtyFlags & 0xaL) != 0L) {
         this.contentFrame.setVisibility(statusVisibility);
         // The header gets the status item even when it is null, in the same pass that hides the
         // frame and footer around it.
         this.mboundView3.setItem(adviceStatus);
         this.footerText.setVisibility(statusVisibility);
      }

      if ((dirtyFlags & 9L) != 0L) {
         this.rootLayout.setVisibility(adviceVisibility);
         this.detailText.setVisibility(adviceVisibility);
         this.lastUpdatedText.setVisibility(adviceVisibility);
      }

      // Runs the included binding's own pending work on every pass, whether or not this binding's
      // views changed.
      executeBindingsOn(this.mboundView3);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included header also counts, so true comes back even when this
      // binding's own flags are clear.
      return this.mboundView3.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces, rather than ORs, the flags with the invalidate-all bit, which both masks
         // include.
         this.mDirtyFlags = 8L;
      }

      this.mboundView3.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setAdviceStatus(TravelStyleItem adviceStatus) {
      this.mAdviceStatus = adviceStatus;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      // 4 is the variable id that setVariable maps to this setter; the two numbers must agree.
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final void setAdvice(GovMivaTec advice) {
      this.mAdvice = advice;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      // 32 is the variable id that setVariable matches for the advice.
      this.notifyPropertyChanged(32);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Routes a generic variable id to its typed setter and returns false for any other id. A
      // value of the wrong type makes the cast throw.
      if (4 == variableId) {
         this.setAdviceStatus((TravelStyleItem) variable);
      } else if (32 == variableId) {
         this.setAdvice((GovMivaTec) variable);
      } else {
         return false;
      }
      return true;
   }
}
