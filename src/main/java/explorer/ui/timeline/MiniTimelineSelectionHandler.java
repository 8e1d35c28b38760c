/*
 * Adapts MapFragmentBase.handleSelection into a Kotlin one-argument function bound to a single
 * MiniTimelineFragment.
 */
package explorer.ui.timeline;

import timeline.TimelineItem;

import uk.co.dalnovan.ui.sheet.timeline.MiniTimelineFragment;

public final class MiniTimelineSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final MiniTimelineFragment fragment;

   public MiniTimelineSelectionHandler(final MiniTimelineFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * Hands the selected item to handleSelection and returns kotlin.Unit.INSTANCE whatever the item is.
    */
   @Override
   public final Object invoke(Object o) {
      // An argument that is not a TimelineItem fails this cast, and a null one fails the check
      // below with an exception.
      TimelineItem it = (TimelineItem) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      this.fragment.handleSelection(it);
      return kotlin.Unit.INSTANCE;
   }
}
