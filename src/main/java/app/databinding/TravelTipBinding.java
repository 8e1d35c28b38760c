/*
 * Base binding for a travel tip item: title and description views plus the tip variable that a
 * subclass binds through setTip.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.traveltip.TravelTip;

public abstract class TravelTipBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Holds the last tip given to setTip, which the subclass reads when it binds.
     */
    public TravelTip mTip;
    public TravelTipBinding(Object _bindingComponent, View _root, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    public abstract void setTip(TravelTip tip);

}
