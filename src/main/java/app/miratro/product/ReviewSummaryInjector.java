/*
 * Declares the single injection call that BaseReviewSummaryFragment.onAttach makes on its
 * component.
 */
package app.miratro.product;

public interface ReviewSummaryInjector {
  void injectReviewSummary();
}
