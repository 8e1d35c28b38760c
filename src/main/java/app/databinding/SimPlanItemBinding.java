/*
 * Holds the views of one SIM plan row (action button, image, name text, data text and root layout)
 * plus the SimPlan that a subclass assigns through setSimPlan. It observes no fields, so the row
 * changes only when that setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.airalo.SimPlan;

public abstract class SimPlanItemBinding extends ViewDataBinding {

    public static final int COUNT = 0;
    public final Button actionButton;
    public final TextView planDataText;
    public final ImageView planImage;
    public final TextView planNameText;
    public final ConstraintLayout rootLayout;
    /**
     * Null until assigned.
     */
    public SimPlan mSimPlan;

    public abstract void setSimPlan(SimPlan simPlan);

    public SimPlanItemBinding(Object _bindingComponent, View _root, Button actionButton2, ImageView planImage2, TextView planNameText2, TextView planDataText2, ConstraintLayout rootLayout2) {
        // The 0 means no observable local fields are tracked for this row.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton2;
        this.planImage = planImage2;
        this.planNameText = planNameText2;
        this.planDataText = planDataText2;
        this.rootLayout = rootLayout2;
    }
}
