/*
 * Reads the fragment's adapter on every scroll callback, so the adapter and its items list must
 * exist before this listener is attached.
 */
package explorer.ui.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.ui.sheet.timeline.FullTimelineFragment;

/** Shows on the map the timeline item lying under the top of the list while scrolling. */
public final class TimelineScrollListener extends RecyclerView.OnScrollListener {
   public final FullTimelineFragment fragment;

   public TimelineScrollListener(final FullTimelineFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onScrolled(recyclerView, dx, dy);
      // Probes x 0, y 150 in the list's own pixels; if no row is there, the index stays 0.
      View view = recyclerView.findChildViewUnder(0.0F, 150.0F);
      int foregroundIndex = 0;
      if (view != null) {
         RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
         if (holder != null) {
            foregroundIndex = holder.getLayoutPosition();
         } else {
            foregroundIndex = -1;
         }
      }

      int backgroundIndex = foregroundIndex + 1;
      // An item is shown only if a later position exists. With 10 items, position 9 gives 10,
      // which is not below 10, so nothing is shown.
      if (backgroundIndex < this.fragment.adapter.getItemCount()) {
         this.fragment.showOnMap(this.fragment.adapter.items.get(foregroundIndex));
      }
   }
}
