/*
 * Abstract binding for a country list screen: a RecyclerView and a title text, with a Country held
 * as a bound variable whose setter a concrete subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.model.countries.Country;

public abstract class CountryListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final RecyclerView countryList;
    public final TextView titleText;
    public Country country;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views arrive already located by the subclass; this constructor only stores them.
     */
    public CountryListBinding(Object bindingComponent, View view, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, 0);
        this.countryList = recyclerView;
        this.titleText = textView;
    }

    public abstract void setCountry(Country country);
}
