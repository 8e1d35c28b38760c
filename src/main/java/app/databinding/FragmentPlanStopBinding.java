/*
 * Keeps the views of a plan-stop screen (image, shaped image, name, detail text, tabs and a
 * ViewPager2) and a StopViewModel reference. A subclass fills that reference through
 * setStopViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public abstract class FragmentPlanStopBinding extends ViewDataBinding {

    public static final int COUNT = 0;
    public final ViewPager2 pager;
    public final ImageView stopImage;
    public final TextView stopNameText;
    public final ShapeableImageView stopShapeImage;
    public final TextView stopViewDetailText;
    public final TabLayout tabLayout;
    public final TextView textView11;
    /**
     * Null until assigned; the abstract setter is the only way shown to supply it.
     */
    public StopViewModel mStopViewModel;

    public abstract void setStopViewModel(StopViewModel stopViewModel);

    public FragmentPlanStopBinding(Object _bindingComponent, View _root, TextView textView112, ImageView stopImage2, ShapeableImageView stopShapeImage2, TextView stopNameText2, TabLayout tabLayout2, TextView stopViewDetailText2, ViewPager2 pager2) {
        // Reserves one observable slot, where the other abstract bindings here pass 0, so a
        // subclass can register one observed value in it.
        super(_bindingComponent, _root, 1);
        this.textView11 = textView112;
        this.stopImage = stopImage2;
        this.stopShapeImage = stopShapeImage2;
        this.stopNameText = stopNameText2;
        this.tabLayout = tabLayout2;
        this.stopViewDetailText = stopViewDetailText2;
        this.pager = pager2;
    }
}
