/*
 * Holds the views of an activity screen's layout, which are a share button, a container and title
 * and date texts, along with three bound variables. A concrete subclass fills the public fields
 * and implements the setters that push title, partner and view model into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel;

public abstract class ActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MaterialButton shareButton;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView dateText;
    public ActivityViewModel viewModel;
    public Partner partner;
    public String title;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityBinding(Object bindingComponent, View view, MaterialButton shareButton, LinearLayout container, TextView titleText, TextView dateText) {
        // The third argument is how many observable fields the binding tracks; this layout tracks
        // one, where most bindings here pass 0.
        super(bindingComponent, view, 1);
        this.shareButton = shareButton;
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    public abstract void setTitle(String title);

    public abstract void setPartner(Partner partner);

    public abstract void setViewModel(ActivityViewModel viewModel);
}
