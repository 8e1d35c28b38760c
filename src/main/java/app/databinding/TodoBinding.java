/*
 * Abstract binding base for a to-do screen. It keeps seven non-null view references handed in by a
 * subclass constructor: an expandable list, two text views, two inputs, a save button and a
 * toolbar. It also has a public viewModel field, while setViewModel is left for the subclass to
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TodoBinding extends ViewDataBinding {
    public static final int NONE;
    @androidx.annotation.NonNull
    public final uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView list;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.EditText nameInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @androidx.annotation.NonNull
    public final android.widget.EditText noteInput;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    public uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel viewModel;

    static {
        NONE = 0;
    }

    public TodoBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root
        , uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView list
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.EditText nameInput
        , com.google.android.material.button.MaterialButton saveButton
        , android.widget.EditText noteInput
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The final 1 is the local observable field count passed to ViewDataBinding, giving
        // subclasses one slot for an observed value.
        super(_bindingComponent, _root, 1);
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.noteInput = noteInput;
        this.toolbar = toolbar;
    }
    /**
     * The parameter is marked nullable, so every implementation has to accept a null view model.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel viewModel);
}
