/*
 * Sends every click to the player control view's fullscreen handler with the clicked view; kind is
 * stored but no value changes the outcome.
 */
package trackselection;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final androidx.media3.ui.PlayerControlView playerView;

    public PlayerClickListener(androidx.media3.ui.PlayerControlView playerView, int kind){

        this.kind = kind;
        this.playerView = playerView;

    }

    @Override
    public void onClick(View v) {
        switch (kind){
            default:
                playerView.onFullscreenButtonClicked(v);
        }
    }
}
