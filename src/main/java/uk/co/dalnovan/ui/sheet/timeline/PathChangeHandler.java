/*
 * Counterpart of LocationChangeHandler, registered on the paths LiveData. The emitted paths are
 * ignored and buildTimeline rereads both repositories, so a change in either source yields a full
 * rebuild.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import timeline.TimelineItem;

import kotlin.Unit;

/**
 * Observe changes and rebuild the timeline
 */
public final class PathChangeHandler extends Lambda implements Function1 {
   public final MediatorLiveData<List<TimelineItem>> timelineLive;
   public final TimelineViewModel viewModel;

   public PathChangeHandler(MediatorLiveData<List<TimelineItem>> timelineLive, TimelineViewModel viewModel) {
      super(1);
      this.timelineLive = timelineLive;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Replacing the list outright notifies the timeline's observers with the complete rebuilt
      // list.
      this.timelineLive.setValue(TimelineViewModel.buildTimeline(this.viewModel));
      return Unit.INSTANCE;
   }
}
