/*
 * Runs when the discoveries LiveData emits. It ignores the emitted value, rebuilds the whole
 * timeline from both repositories and pushes the result into the mediator.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import timeline.TimelineItem;

import kotlin.Unit;

public final class LocationChangeHandler extends Lambda implements Function1 {
   public final MediatorLiveData<List<TimelineItem>> timelineLive;
   public final TimelineViewModel viewModel;

   public LocationChangeHandler(MediatorLiveData<List<TimelineItem>> timelineLive, TimelineViewModel viewModel) {
      super(1);
      this.timelineLive = timelineLive;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // setValue must run on the main thread, which holds because MediatorLiveData delivers source
      // changes there.
      this.timelineLive.setValue(TimelineViewModel.buildTimeline(this.viewModel));
      return Unit.INSTANCE;
   }
}
