/*
 * Holds the five views of a summary row: a divider, an icon and title, subtitle and value texts.
 * They are final references for a layout with no variables, and the 0 passed to the base
 * constructor means no fields are observed.
 */
package app.databinding;

public abstract class TravelSummaryBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final android.view.View divider;
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitleTxt;
    public final android.widget.TextView titleTxt;
    public final android.widget.TextView valueTxt;

    public TravelSummaryBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.view.View divider, android.widget.ImageView icon, android.widget.TextView subtitleTxt, android.widget.TextView titleTxt, android.widget.TextView valueTxt
    ) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.icon = icon;
        this.subtitleTxt = subtitleTxt;
        this.titleTxt = titleTxt;
        this.valueTxt = valueTxt;
    }

}
