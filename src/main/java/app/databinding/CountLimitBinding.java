package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * count and limit are boxed, so either may be null until its setter runs. super gets 0 observable
 * fields.
 */
public abstract class CountLimitBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton primaryButton;
    public final RecyclerView list;

    public Integer count;

    public Integer limit;

    public CountLimitBinding(Object object, View view, MaterialButton materialButton, RecyclerView recyclerView) {
        super(object, view, 0);
        this.primaryButton = materialButton;
        this.list = recyclerView;
    }

    public abstract void setCount(Integer num);

    public abstract void setLimit(Integer num);
}
