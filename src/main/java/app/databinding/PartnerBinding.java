/*
 * Abstract base for the mini accommodation layout. It holds an action button, an included partner
 * item binding and three variables (enabled flag, label, partner) with plain getters, and leaves
 * the setters to subclasses. inflate builds the concrete binding from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.affiliate.Partner;

public abstract class PartnerBinding extends ViewDataBinding {
   public static final int NONE;
   public Boolean mEnabledFlag;
   public String mLabel;
   public Partner mPartner;
   public final Button actionButton;
   public final PartnerItemBinding layoutPartner;

   static {
      NONE = 0;
   }

   public PartnerBinding(Object bindingComponent, View root, PartnerItemBinding layoutPartner, Button actionButton) {
      // 1 reserves one observable field slot in this binding.
      super(bindingComponent, root, 1);
      this.layoutPartner = layoutPartner;
      this.actionButton = actionButton;
   }

   public abstract void setEnabledFlag(Boolean enabledFlag);

   public abstract void setLabel(String label);

   public abstract void setPartner(Partner partner);

   public Boolean getEnabledFlag() {
      return mEnabledFlag;
   }

   public String getLabel() {
      return mLabel;
   }

   public Partner getPartner() {
      return mPartner;
   }

    /** Inflates fragment_mini_accommodation.xml; its root carries the layout tag the data binding mapper reads. */
    public static PartnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding built for that layout is not a
        // PartnerBinding. Binding adapters come from the default component.
        return (PartnerBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_mini_accommodation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
