package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A stat layout exposing no child views. It takes title, unit and value strings through the
 * abstract setters below.
 */
public abstract class BigStatBinding extends ViewDataBinding {

    public String title;

    public String unit;

    public String value;

    public BigStatBinding(final Object request, final View root) {
        super(request, root, 0);
    }

    public abstract void setTitle(String title);

    public abstract void setUnit(String unit);

    public abstract void setValue(String value);
}
