/*
 * Holds an action button and a RecyclerView for a stop checklist. Because 0 is passed to
 * ViewDataBinding, it tracks no observed fields, and it binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStopChecklistBinding extends ViewDataBinding {

    public static final int COUNT = 0;
    public final Button actionButton;
    public final RecyclerView buttonRecycler;

    public FragmentStopChecklistBinding(Object _bindingComponent, View _root, Button actionButton2, RecyclerView buttonRecycler2) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton2;
        this.buttonRecycler = buttonRecycler2;
    }
}
