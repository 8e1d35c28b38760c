package trackselection;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final androidx.media3.ui.c_2 playerView;

    /**
     * kind is stored, but onClick has only a default branch, so every value runs the same action.
     */
    public PlayerClickListener(androidx.media3.ui.c_2 playerView, int kind){

        this.kind = kind;
        this.playerView = playerView;

    }

    @Override
    public void onClick(View v) {
        switch (kind){
            default:
                androidx.media3.ui.c_2.a(playerView);
        }
    }
}
