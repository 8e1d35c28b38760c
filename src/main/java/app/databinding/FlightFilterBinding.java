/*
 * Inflates the flights filter layout and keeps direct references to its toolbar, sort and stops
 * chip groups, departure and arrival range sliders with their labels, and apply button. The
 * constructor is private, so inflate is the only way to build one: it inflates, optionally
 * attaches, then looks each view up by id once, so callers read the public fields instead of
 * searching the tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;

import uk.co.dalnovan.R;

/** View binding of fragment_flight_filter (the flights filter dialog). */
public final class FlightFilterBinding implements ViewBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final ChipGroup sortByChips;
    public final ChipGroup stopsChips;
    public final TextView departTxt;
    public final RangeSlider departRangeSlider;
    public final TextView arrivalTxt;
    public final RangeSlider arrivalRangeSlider;
    public final MaterialButton applyBtn;

    /**
     * Each lookup searches the whole inflated tree, and an id absent from the layout leaves its
     * field null rather than failing here.
     */
    private FlightFilterBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.sortByChips = rootView.findViewById(R.id.sort_by_chips);
        this.stopsChips = rootView.findViewById(R.id.stops_chips);
        this.departTxt = rootView.findViewById(R.id.depart_txt);
        this.departRangeSlider = rootView.findViewById(R.id.depart_range_slider);
        this.arrivalTxt = rootView.findViewById(R.id.arrival_txt);
        this.arrivalRangeSlider = rootView.findViewById(R.id.arrival_range_slider);
        this.applyBtn = rootView.findViewById(R.id.apply_btn);
    }

    public static FlightFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, with parent only
        // supplying layout params; when attachToParent is true the view is added by hand below,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_flight_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FlightFilterBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
