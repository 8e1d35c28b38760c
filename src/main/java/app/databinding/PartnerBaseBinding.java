package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.affiliate.Partner;

/**
 * Base for a layout with two partner cards. Subclasses apply the primary partner, the second
 * partner and the title.
 */
public abstract class PartnerBaseBinding extends ViewDataBinding {

  /**
   * The first partner card.
   */
  public final PartnerItemBinding primaryCard;

  /**
   * The second partner card.
   */
  public final PartnerItemBinding secondaryCard;

  /**
   * The primary partner.
   */
  public Partner mPartner;

  public static final int DEFAULT_INDEX = 0;

  /**
   * The second partner.
   */
  public Partner mSecondPartner;

  /**
   * The title text
   */
  public String mTitle;

  public PartnerBaseBinding(Object _bindingComponent, View _root, PartnerItemBinding primaryCard,
      PartnerItemBinding secondaryCard) {
    // 2 is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, 2);
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
  }

  /**
   * Sets the primary partner.
   */
  public abstract void setPartner(Partner partner);

  /**
   * Sets the title text
   */
  public abstract void setTitle(String title);

  /**
   * Sets the second partner.
   */
  public abstract void setSecondPartner(Partner secondPartner);
}
