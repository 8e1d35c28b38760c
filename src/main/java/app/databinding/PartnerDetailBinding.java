/*
 * Declares the partner detail screen binding: references to its partner link and change-passport
 * buttons, title and description texts, passport flag views, progress bar and an included partner
 * item binding, plus four bound values (partner, title, nationality, passport). The setters are
 * abstract so the implementation can mark which value changed and schedule a rebind, while the
 * getters only read the stored fields. The static inflate builds the screen from its layout
 * through the data binding utility.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lists.TravelStyleItem;
import uk.co.dalnovan.model.affiliate.Partner;

public abstract class PartnerDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public Partner mPartner;

  public String mTitle;

  public String mNationality;

  public TravelStyleItem mPassport;

  public final MaterialButton changePassportButton;

  public final MaterialButton partnerLinkButton;

  public final TextView descriptionText;

  public final FrameLayout flagHolder;

  public final ImageView flagImage;

  public final CardView imageHolder;

  public final TextView lastUpdatedText;

  public final FrameLayout partnerContainer;

  public final TextView passportCountryText;

  public final TextView passportDeterminesText;

  public final ProgressBar progressBar;

  public final TextView subInfoText;

  /**
   * Nested binding for the included partner layout; the implementation marks it as contained and
   * runs its bindings at the end of its own pass.
   */
  public final PartnerItemBinding partnerLayout;

  public final TextView visaTitleText;

  public PartnerDetailBinding(Object _bindingComponent, View _root,
      MaterialButton changePassportButton, MaterialButton partnerLinkButton, TextView descriptionText,
      FrameLayout flagHolder, ImageView flagImage, CardView imageHolder, TextView lastUpdatedText,
      FrameLayout partnerContainer, TextView passportCountryText, TextView passportDeterminesText,
      ProgressBar progressBar, TextView subInfoText, PartnerItemBinding partnerLayout,
      TextView visaTitleText) {
    // One local field id is reserved; the implementation uses id 0 for the included partner
    // layout.
    super(_bindingComponent, _root, 1);
    this.changePassportButton = changePassportButton;
    this.partnerLinkButton = partnerLinkButton;
    this.descriptionText = descriptionText;
    this.flagHolder = flagHolder;
    this.flagImage = flagImage;
    this.imageHolder = imageHolder;
    this.lastUpdatedText = lastUpdatedText;
    this.partnerContainer = partnerContainer;
    this.passportCountryText = passportCountryText;
    this.passportDeterminesText = passportDeterminesText;
    this.progressBar = progressBar;
    this.subInfoText = subInfoText;
    this.partnerLayout = partnerLayout;
    this.visaTitleText = visaTitleText;
  }

  public abstract void setTitle(String title);

  public abstract void setPassport(TravelStyleItem passport);

  public abstract void setNationality(String nationality);

  public abstract void setPartner(Partner partner);

    public Partner getPartner() {
        return mPartner;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getNationality() {
        return mNationality;
    }

    public TravelStyleItem getPassport() {
        return mPassport;
    }


    public static PartnerDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The type argument is inferred from the return type, so if the layout maps to another
        // binding class this call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_visa, root, attachToRoot);
    }

}
