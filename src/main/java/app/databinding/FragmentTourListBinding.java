/*
 * Holds typed references to the tour list screen's views. A subclass passes in the title,
 * subtitle, progress bar, toolbar and results list, and the base class keeps them as final fields.
 * A screen creates the binding through inflate, then hands a search view model to setViewModel for
 * the subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel;

public abstract class FragmentTourListBinding extends ViewDataBinding {
   public final ProgressBar progressBar;
   public final RecyclerView resultsList;
   public final Toolbar toolbar;
   public final TextView subtitleText;
   public final TextView titleText;
   public static final int inflateFlag = 0;

   public FragmentTourListBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, ProgressBar progressBar, Toolbar toolbar, RecyclerView resultsList) {
      // The zero is the count of observable local fields the base class tracks for this binding.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.resultsList = resultsList;
   }

   public abstract void setViewModel(TourSearchViewModel viewModel);

    /** Inflates fragment_tour_list.xml; its root carries the layout tag the data binding mapper reads. */
    public static FragmentTourListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the mapper resolves this layout to a subclass of this type.
        return (FragmentTourListBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_tour_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
