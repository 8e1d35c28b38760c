/*
 * Handles layout changes in two modes picked by kind. Kind 0 resizes and re-anchors a player
 * control view's settings popup when its anchor view changes size. Any other kind measures an
 * EntryFields group, records in its sizeConstrained flag whether the content fits, and posts
 * LayoutRunnable work to the view's queue instead of relayouting inside the callback.
 */
package trackselection;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind){

        this.kind = kind;
        this.target = target;

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind){
            case 0: {
                androidx.media3.ui.PlayerControlView controlView = (androidx.media3.ui.PlayerControlView)target;
                // A move that keeps the same size skips this work.
                if ((right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)) {
                    if (controlView.settingsWindow.isShowing()) {
                        controlView.updateSettingsWindowSize();
                        // Right-aligns the popup, inset by the margin, and lifts it above the
                        // anchor; a width of 1080, a popup of 400 and a margin of 16 give an x
                        // offset of 664.
                        int offsetX = controlView.getWidth() - controlView.settingsWindow.getWidth() - controlView.settingsWindowMargin;
                        int offsetY = -controlView.settingsWindow.getHeight() - controlView.settingsWindowMargin;
                        controlView.settingsWindow.update(v, offsetX, offsetY, -1, -1);
                    }
                }
                break;
            }
            default: {
                EntryFields fields = (EntryFields)target;
                int decorationWidth = fields.rootView.getWidth() - fields.rootView.getPaddingLeft() - fields.rootView.getPaddingRight();
                int decorationHeight = fields.rootView.getHeight() - fields.rootView.getPaddingBottom() - fields.rootView.getPaddingTop();

                int minWidth = EntryFields.widthOf(fields.centerView) - (fields.centerView != null ? fields.centerView.getPaddingLeft() + fields.centerView.getPaddingRight() : 0);
                // The height needs the center content plus two bar heights; a center of 100 with
                // 20 of padding and a bar of 40 gives 160.
                int minHeight = EntryFields.heightOf(fields.centerView) - (fields.centerView != null ? fields.centerView.getPaddingTop() + fields.centerView.getPaddingBottom() : 0) + 2 * EntryFields.heightOf(fields.barView);
                int totalMinWidth = Math.max(minWidth, EntryFields.widthOf(fields.leftView) + EntryFields.widthOf(fields.rightView));
                boolean shouldShowExpanded = decorationWidth <= totalMinWidth || decorationHeight <= minHeight;
                if (fields.sizeConstrained != shouldShowExpanded) {
                    fields.sizeConstrained = shouldShowExpanded;
                    v.post(new LayoutRunnable(fields, 5));
                }
                // A width change while not constrained posts a second runnable even when the flag
                // did not change.
                if (!fields.sizeConstrained && right - left != oldRight - oldLeft) {
                    v.post(new LayoutRunnable(fields, 6));
                }
            }
        }
    }
}
