/*
 * Binds a layout that has a MaterialButton and a RecyclerView to two Integer variables, count and
 * limit. Concrete subclasses implement the setters, and the getters read the stored fields back.
 * The static inflate method builds an instance from its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CountLimitBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton primaryButton;
    public final RecyclerView list;

    public Integer mCount;

    public Integer mLimit;

    public CountLimitBinding(Object object, View view, MaterialButton materialButton, RecyclerView recyclerView) {
        super(object, view, 0);
        this.primaryButton = materialButton;
        this.list = recyclerView;
    }

    public abstract void setCount(Integer num);

    public abstract void setLimit(Integer num);

    public Integer getCount() {
        return mCount;
    }

    public Integer getLimit() {
        return mLimit;
    }


    /**
     * Inflates fragment_visa_summary through DataBindingUtil; with attachToRoot false, root only
     * supplies layout parameters and the caller adds the view itself.
     */
    public static CountLimitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_visa_summary, root, attachToRoot);
    }

}
