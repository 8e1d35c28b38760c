/*
 * Base for the holidays layout that keeps the recycler and its container, plus the count and
 * country variables that a subclass's setters store and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HolidaysBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView holidaysRecycler;
    public final LinearLayout holidaysContainer;
    /**
     * HolidaysBinding treats a null count as zero.
     */
    public Integer holidayCount;
    public String holidayCountry;
    public HolidaysBaseBinding(Object _bindingComponent, View _root, RecyclerView holidaysRecycler, LinearLayout holidaysContainer) {
        // No local observable fields.
        super(_bindingComponent, _root, 0);
        this.holidaysRecycler = holidaysRecycler;
        this.holidaysContainer = holidaysContainer;
    }
    public abstract void setHolidayCount(Integer holidayCount);

    public abstract void setCountry(String holidayCountry);

}
