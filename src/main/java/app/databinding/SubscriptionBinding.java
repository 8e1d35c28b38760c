/*
 * Holds the subscription screen's views: a chart, layouts and price texts for the monthly and
 * yearly plans, a free trial container, a limit text, a promo code text, three recyclers, a
 * subscribe button, a toolbar and the outer layout. It declares no variables or setters, only
 * final view fields. inflate builds an instance from fragment_expert_landing through the runtime's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.patrykandpatryk.vico.view.chart.ChartView;

public abstract class SubscriptionBinding extends ViewDataBinding {
   public final ChartView chartView;
   public final LinearLayout freeTrialContainer;
   public final RecyclerView featureRecycler;
   public final TextView limitText;
   public final RecyclerView mapStylesRecycler;
   public final ConstraintLayout monthlyLayout;
   public final TextView monthlyPriceText;
   public final ConstraintLayout outerLayout;
   public final TextView promoCodeText;
   public final MaterialButton subscribeButton;
   public final Toolbar toolbar;
   public final RecyclerView unlockFeaturesRecycler;
   public final TextView yearlyPriceText;
   public final ConstraintLayout yearlyLayout;
   public static final int DEFAULT_STATE = 0;

   /**
    * The views arrive in a fixed order, which SubscriptionScreenBinding matches slot by slot.
    */
   public SubscriptionBinding(Object bindingComponent, View root, ChartView chartView, ConstraintLayout outerLayout, RecyclerView featureRecycler, LinearLayout freeTrialContainer, TextView limitText, RecyclerView mapStylesRecycler, ConstraintLayout monthlyLayout, TextView monthlyPriceText, TextView promoCodeText, MaterialButton subscribeButton, Toolbar toolbar, RecyclerView unlockFeaturesRecycler, ConstraintLayout yearlyLayout, TextView yearlyPriceText) {
      // The zero tells the base class that this binding tracks no observable fields.
      super(bindingComponent, root, 0);
      this.chartView = chartView;
      this.outerLayout = outerLayout;
      this.featureRecycler = featureRecycler;
      this.freeTrialContainer = freeTrialContainer;
      this.limitText = limitText;
      this.mapStylesRecycler = mapStylesRecycler;
      this.monthlyLayout = monthlyLayout;
      this.monthlyPriceText = monthlyPriceText;
      this.promoCodeText = promoCodeText;
      this.subscribeButton = subscribeButton;
      this.toolbar = toolbar;
      this.unlockFeaturesRecycler = unlockFeaturesRecycler;
      this.yearlyLayout = yearlyLayout;
      this.yearlyPriceText = yearlyPriceText;
   }

   public static SubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // inflateInternal is generic, so the return type is inferred and no cast is written. A
      // binding of another type for this layout would throw ClassCastException on return.
      return ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_expert_landing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
