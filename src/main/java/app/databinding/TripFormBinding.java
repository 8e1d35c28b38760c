/*
 * Gives typed access to the views of a form: buttons, an autocomplete search field, an icon and
 * several texts. It declares no variables, so nothing here is bound from data, and the static
 * inflate builds the concrete binding for fragment_edit_stop.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripFormBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final Button cancelButton;

    public final Button saveButton;

    public final ImageButton closeButton;

    public final TextView titleText;

    public final AutoCompleteTextView searchInput;

    public final Button nextButton;

    public final ImageView iconImage;

    public final TextView hintText;

    public final TextView errorText;

    public TripFormBinding(final Object request, final View root, final Button cancelButton, final Button saveButton, final ImageButton closeButton, final TextView titleText, final AutoCompleteTextView searchInput, final Button nextButton, final ImageView iconImage, final TextView hintText, final TextView errorText) {
        // Reserves 0 observable-field slots, which fits a binding with no variables.
        super(request, root, 0);

        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.nextButton = nextButton;
        this.iconImage = iconImage;
        this.hintText = hintText;
        this.errorText = errorText;
    }


    /** Inflates fragment_edit_stop.xml; its root carries the layout tag the data binding mapper reads. */
    public static TripFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the mapper produces a subclass of this type for
        // fragment_edit_stop; any other result throws ClassCastException.
        return (TripFormBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_edit_stop, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
