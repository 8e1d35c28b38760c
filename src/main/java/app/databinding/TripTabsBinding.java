/*
 * Abstract binding for a tabbed trip flow: a title and subtitle, a TabLayout with its holder and
 * scroll view, a ViewPager2, previous, next, start, end, skip and done buttons, and a divider,
 * bound to a TripViewModel through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public abstract class TripTabsBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final MaterialButton nextButton;
    public final Button prevButton;
    public final HorizontalScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Button startButton;
    public final Button skipButton;
    public final Button endButton;
    public final Button doneButton;
    public final LinearLayout tabHolder;
    public final ViewPager2 pager;

    public final TabLayout tabs;

    public final View divider;

    /**
     * Holds the value last given to setViewModel.
     */
    public TripViewModel viewModel;

    /**
     * Several parameters share the Button type, so subclasses must pass each button at its exact
     * position; a swap would compile and bind the wrong view.
     */
    public TripTabsBinding(Object bindingComponent, View root,
                    HorizontalScrollView scrollView, Button prevButton,
                    MaterialButton nextButton, TextView titleText,
                    Button startButton, Button endButton, Button skipButton,
                    LinearLayout tabHolder, TabLayout tabs, TextView subtitleText,
                    Button doneButton, View divider, ViewPager2 pager) {
        // Reserves three slots for observable fields or LiveData registrations.
        super(bindingComponent, root, 3);
        this.scrollView = scrollView;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.startButton = startButton;
        this.endButton = endButton;
        this.skipButton = skipButton;
        this.tabHolder = tabHolder;
        this.tabs = tabs;
        this.subtitleText = subtitleText;
        this.doneButton = doneButton;
        this.divider = divider;
        this.pager = pager;
    }

    public abstract void setViewModel(TripViewModel viewModel);
}
