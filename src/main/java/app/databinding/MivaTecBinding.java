/*
 * Base binding for the fragment_mini_travel_advice layout: it holds eight views and an Advice
 * value. A generated subclass implements setAdvice to push the advice into these views. The static
 * inflate method creates the layout and returns its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.model.mivatec.Advice;

public abstract class MivaTecBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final MaterialButton actionButton;
    public final CardView cardView;
    public final TextView dateView;
    public final TextView descriptionView;
    public final LinearLayout linksLayout;
    public final ConstraintLayout rootLayout;
    public final TextView statusView;
    public final TextView titleView;

    public Advice mAdvice;

    public MivaTecBinding(Object component, View view, ConstraintLayout rootLayout, TextView titleView, TextView descriptionView,
                                  CardView cardView, TextView dateView, LinearLayout linksLayout, TextView statusView, MaterialButton actionButton) {
        // The 0 tells the base class this binding observes no local fields.
        super(component, view, 0);

        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.cardView = cardView;
        this.dateView = dateView;
        this.linksLayout = linksLayout;
        this.statusView = statusView;
        this.actionButton = actionButton;
    }

    public abstract void setAdvice(Advice advice);

    public Advice getAdvice() {
        return mAdvice;
    }


    public static MivaTecBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class generated for this layout id and returns it
        // typed as MivaTecBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_mini_travel_advice, root, attachToRoot);
    }

}
