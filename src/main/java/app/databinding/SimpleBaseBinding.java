/*
 * Base for bindings with no observable fields; it passes zero to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
    public SimpleBaseBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
