/*
 * Keeps references to two buttons and a RecyclerView from its layout and binds no variables, so
 * any click handling or adapter setup happens on these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final Button firstButton;
    public final RecyclerView list;
    public final Button secondButton;

    public ButtonListBinding(Object object, View view, Button button, Button button2, RecyclerView recyclerView) {
        super(object, view, 0);
        this.firstButton = button;
        this.secondButton = button2;
        this.list = recyclerView;
    }
}
