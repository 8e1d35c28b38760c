package explorer.ui.timeline;

import timeline.Header;

import uk.co.dalnovan.ui.sheet.timeline.FullTimelineFragment;

/** Tells whether the timeline item at a given position is a header. */
public final class TimelineEntryPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final FullTimelineFragment fragment;

   public TimelineEntryPredicate(final FullTimelineFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * The argument is a list position boxed as a Number. The result is a Boolean, true only for a
    * Header item.
    */
   @Override
   public final Object invoke(Object o) {
      int index = ((Number) o).intValue();
      return this.fragment.adapter.items.get(index) instanceof Header;
   }
}
