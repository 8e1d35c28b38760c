/*
 * Abstract binding base for a dashboard with four text views and two view model variables. A
 * concrete subclass supplies their handling through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel;

public abstract class MapDashboardBinding extends ViewDataBinding {
   public static final int DEFAULT = 0;
   public final TextView fourthTxt;
   public final TextView secondTxt;
   public final TextView thirdTxt;
   public DashboardViewModel dashboardViewModel;
   public final TextView firstTxt;
   public MapViewModel mapViewModel;

   public MapDashboardBinding(Object bindingComponent, View root, TextView firstTxt, TextView secondTxt,
         TextView thirdTxt, TextView fourthTxt) {
      // The 2 reserves two observable local fields for a subclass to register.
      super(bindingComponent, root, 2);
      this.firstTxt = firstTxt;
      this.secondTxt = secondTxt;
      this.thirdTxt = thirdTxt;
      this.fourthTxt = fourthTxt;
   }

   public abstract void setDashboardViewModel(DashboardViewModel dashboardViewModel);

   public abstract void setMapViewModel(MapViewModel mapViewModel);
}
