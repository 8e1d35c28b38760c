/*
 * Fills SubscriptionBinding from the screen's layout. mapBindings finds the root by tag and 24
 * more views by id, and the constructor hands 14 of them to the superclass. The other mapped
 * views, such as the coordinator layout, app bar and the free and expert limit texts, are located
 * but not kept. The layout has no expressions, so executeBindings only clears the single bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.patrykandpatryk.vico.view.chart.ChartView;

import uk.co.dalnovan.R;

public final class SubscriptionScreenBinding extends SubscriptionBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.coordinatorLayout, 1);
      viewIdMap.put(R.id.appbarlayout, 2);
      viewIdMap.put(R.id.collapsingtoolbarlayout, 3);
      viewIdMap.put(R.id.main_img, 4);
      viewIdMap.put(R.id.toolbar, 5);
      viewIdMap.put(R.id.nestedScrollView, 6);
      viewIdMap.put(R.id.limit_reached_txt, 7);
      viewIdMap.put(R.id.free_trial_container, 8);
      viewIdMap.put(R.id.promo_code_txt, 9);
      viewIdMap.put(R.id.bar_chart, 10);
      viewIdMap.put(R.id.free_limit_txt, 11);
      viewIdMap.put(R.id.expert_limit_txt, 12);
      viewIdMap.put(R.id.feature_recycler, 13);
      viewIdMap.put(R.id.unlock_features_recycler, 14);
      viewIdMap.put(R.id.map_styles_recycler, 15);
      viewIdMap.put(R.id.monthly_layout, 16);
      viewIdMap.put(R.id.textView13, 17);
      viewIdMap.put(R.id.monthly_price_txt, 18);
      viewIdMap.put(R.id.yearly_layout, 19);
      viewIdMap.put(R.id.textView12, 20);
      viewIdMap.put(R.id.yearly_price_txt, 21);
      viewIdMap.put(R.id.view2, 22);
      viewIdMap.put(R.id.subscribe_btn, 23);
      viewIdMap.put(R.id.textView11, 24);
   }

   public SubscriptionScreenBinding(DataBindingComponent bindingComponent, View view) {
      // 25 slots: the root in 0 and the 24 ids of viewIdMap in 1 to 24.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private SubscriptionScreenBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      // The arguments follow the superclass order: chart from bar_chart (10), root as outerLayout
      // (0), feature recycler (13), free trial container (8), limit_reached_txt as limitText (7),
      // map styles recycler (15), monthly layout and price (16, 18), promo code (9), subscribe
      // button (23), toolbar (5), unlock features recycler (14), and yearly layout and price (19,
      // 21).
      super(bindingComponent, view, (ChartView)views[10], (ConstraintLayout)views[0], (RecyclerView)views[13], (LinearLayout)views[8], (TextView)views[7], (RecyclerView)views[15], (ConstraintLayout)views[16], (TextView)views[18], (TextView)views[9], (MaterialButton)views[23], (Toolbar)views[5], (RecyclerView)views[14], (ConstraintLayout)views[19], (TextView)views[21]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }
}
