/*
 * Fills a SIM plan row from the plan: main and secondary texts, flag image, a buy button labelled
 * with the formatted price, and the plan's buy link as the click action of both the button and the
 * whole row. setSimPlan sets bit 0x1 and invalidateAll bit 0x2; executeBindings acts when either
 * is set and then writes every view at once.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.ViewBindingsKt;
import app.location.utils.CurrencyFormatter;
import uk.co.dalnovan.model.airalo.SimPlan;

public final class SimPlanItemBindingImpl extends ListItemSimCardBinding {
  public long mDirtyFlags = -1L;

  public SimPlanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots and no id table: all five views, root included, are found through their tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  // Binds the views found by mapBindings
  private SimPlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 container (root), 1 flag, 2 main text, 3 secondary text, 4 buy button.
    super(bindingComponent, root
      , (android.widget.Button) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    this.buyButton.setTag(null);
    this.flagImage.setTag(null);
    this.secondaryText.setTag(null);
    this.mainText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void setSimPlan(SimPlan SimPlan) {
    this.mSimPlan = SimPlan;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy and clear under the lock so a setSimPlan arriving mid-pass schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    uk.co.dalnovan.model.airalo.SimPlan simPlan = mSimPlan;
    java.lang.String simPlanUrl = null;
    java.lang.String simPlanSecondary;
    java.lang.String simPlanFlag;
    double simPlanPrice;
    java.lang.String simPlanMain;

    // A null plan takes the else branch: the texts, flag and link are written as null and the
    // price as 0.0, so the row does not keep the previous plan's values.
    if ((dirtyFlags & 0x3L) != 0 && simPlan != null) {
        simPlanMain = simPlan.getMainTxt();
        simPlanUrl = simPlan.getAffiliateBuyLink();
        simPlanSecondary = simPlan.getSecondaryTxt();
        simPlanFlag = simPlan.getCountryFlag();
        simPlanPrice = simPlan.getPrice();
    } else {
        simPlanMain = null;
        simPlanSecondary = null;
        simPlanPrice = 0.0;
        simPlanFlag = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingsKt.setOnClickAction(this.buyButton, simPlanUrl);
        Button button = this.buyButton;
        // The double is boxed, so price holds the plan price, or 0.0 for a null plan.
        Number price = simPlanPrice;
        Boolean shortFormat = Boolean.FALSE;
        // formatted price followed by the buy label, empty without a price
        String buyButtonText;
        if (price == null) {
            buyButtonText = "";
        } else {
            Context context = button.getContext();
            // Example: a null plan gives the formatter 0.0 with short format false, and the label
            // is its result followed by " - Buy Now".
            buyButtonText = CurrencyFormatter.instance.formatPrice(context, price.doubleValue(), Boolean.TRUE.equals(shortFormat)) + " - Buy Now";
        }
        button.setText(buyButtonText);
        ViewBindingsKt.setFlagImage(this.flagImage, simPlanFlag);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, simPlanSecondary);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, simPlanMain);
        // The row container opens the same link as the buy button.
        ViewBindingsKt.setOnClickAction(this.container, simPlanUrl);
    }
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
