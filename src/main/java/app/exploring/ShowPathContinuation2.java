/*
 * Holds the paused state of PostExplorationFragment's showPath coroutine. It resumes by calling
 * fillTitleFromDescription with itself as the continuation. DebugMetadata supplies the source
 * class, file and method name for coroutine stack traces.
 */
package app.exploring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.sheet.exploring.PostExplorationFragment;

@DebugMetadata(
   c = "uk.co.dalnovan.ui.sheet.exploring.PostExplorationFragment",
   f = "PostExplorationFragment.kt",
   l = {121},
   m = "showPath"
)
public final class ShowPathContinuation2 extends ContinuationImpl {
   // The value the coroutine resumes with, kept for the re-entered call.
   public Object result;
   public int labelBits;
   public Path path;
   public PostExplorationFragment postFragment;
   public final PostExplorationFragment fragment;

   public ShowPathContinuation2(PostExplorationFragment fragment, Continuation<? super ShowPathContinuation2> completion) {
      super((Continuation)completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set, and the lower bits of labelBits stay as they were.
      this.labelBits |= Integer.MIN_VALUE;
      // The Path argument is null. This object carries result, labelBits, path and postFragment
      // into the call.
      return PostExplorationFragment.fillTitleFromDescription(this.fragment, (Path)null, (Continuation)this);
   }
}
