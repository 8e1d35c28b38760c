/*
 * Abstract base exposing the timeline RecyclerView and the empty message layout. It registers no
 * observable fields, and subclasses supply both views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TimelineBinding extends ViewDataBinding {
   public static final int NONE;
   public final LinearLayout emptyMessageView;
   public final RecyclerView timelineRecycler;

   static {
      NONE = 0;
   }

   public TimelineBinding(Object bindingComponent, View root, LinearLayout emptyMessageView, RecyclerView timelineRecycler) {
      super(bindingComponent, root, 0);
      this.emptyMessageView = emptyMessageView;
      this.timelineRecycler = timelineRecycler;
   }
}
