package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Missing from the tree; written from its callers (TextPairBinding, ActivityPlanBinding,
 * RouteSetupBindingImpl): the base binding of item_big_stat, a title, a value and an optional unit.
 */
public abstract class BigStatBinding extends ViewDataBinding {
    public String title;
    public String value;
    public String unit;

    public BigStatBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setTitle(String title);

    public abstract void setValue(String value);

    public abstract void setUnit(String unit);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
