package explorer.ui.timeline;

import timeline.TimelineItem;

import uk.co.dalnovan.ui.sheet.timeline.MiniTimelineFragment;

public final class MiniTimelineSelectionHandler extends cg.k_2 implements bg.l_2 {
   public final MiniTimelineFragment fragment;

   public MiniTimelineSelectionHandler(final MiniTimelineFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * Hands the selected item to handleSelection and returns qf.l_2.a whatever the item is.
    */
   @Override
   public final Object invoke(Object o) {
      TimelineItem it = (TimelineItem) o;
      b0.j_2.k(it, "it");
      this.fragment.handleSelection(it);
      return qf.l_2.a;
   }
}
