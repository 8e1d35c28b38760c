/*
 * Shows one SimPlan in a row: a flag image, two text lines, and a click action built from the
 * plan's affiliate link that is set on both the button and the whole row. setSimPlan sets bit 1
 * and invalidateAll sets bit 2. executeBindings reads the plan fields once and writes all five
 * views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.airalo.SimPlan;

public final class SimPlanBinding extends SimPlanItemBinding {
   public long mDirtyFlags = -1L;

   public SimPlanBinding(DataBindingComponent bindingComponent, View root) {
      // Five slots, all tagged views with expressions, so no include or id map is needed.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private SimPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3],
            (TextView) bindings[2], (ConstraintLayout) bindings[0]);
      this.actionButton.setTag(null);
      this.planImage.setTag(null);
      this.planNameText.setTag(null);
      this.planDataText.setTag(null);
      this.rootLayout.setTag(null);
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

      SimPlan simPlan = this.mSimPlan;
      long planDirty = dirtyFlags & 3L;
      String affiliateLink = null;
      String coverageTxt;
      String secondaryTxt;
      String countryFlag;
      // A null plan leaves every value null, and the five views below are still passed those
      // nulls.
      if (planDirty != 0L && simPlan != null) {
         affiliateLink = simPlan.getAffiliateOptionsLink();
         coverageTxt = simPlan.getCoverageTxt();
         secondaryTxt = simPlan.getSecondaryTxt();
         countryFlag = simPlan.getCountryFlag();
      } else {
         coverageTxt = null;
         secondaryTxt = null;
         countryFlag = null;
      }

      if (planDirty != 0L) {
         // The button and the root layout receive the same link, so both are wired to the same
         // action.
         ViewBindingsKt.setOnClickAction(this.actionButton, affiliateLink);
         ViewBindingsKt.setFlagImage(this.planImage, countryFlag);
         // planNameText shows the secondary text and planDataText shows the coverage text.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planNameText, secondaryTxt);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planDataText, coverageTxt);
         ViewBindingsKt.setOnClickAction(this.rootLayout, affiliateLink);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 falls in mask 3, so the first pass after construction binds all five views.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setSimPlan(SimPlan simPlan) {
      this.mSimPlan = simPlan;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      // 81 is the id that setVariable routes to this setter.
      this.notifyPropertyChanged(81);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (81 == variableId) {
         this.setSimPlan((SimPlan) variable);
      } else {
         return false;
      }
      return true;
   }
}
