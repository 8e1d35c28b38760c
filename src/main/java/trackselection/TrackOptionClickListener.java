package trackselection;

import android.view.View;

/**
 * Small helper class to control a bunch of click handlers
 * */

public final class TrackOptionClickListener implements View.OnClickListener  {

    public final int index;
    public final Object owner;
    public final int kind;

    /**
     * For kind 0, owner must be the PlaybackSpeedAdapter whose playbackSpeeds array index selects into. Any other kind expects a
     * CountryAdapter.
     */
    public TrackOptionClickListener(Object owner, int index, int kind){

        this.kind = kind;
        this.owner = owner;
        this.index = index;

    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:
                final androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter self = (androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter) owner;
                final int currentIndex = self.selectedIndex;
                // Picking the current index skips the change, but the popup is dismissed either
                // way.
                if (index != currentIndex) {
                    self.this$0.setPlaybackSpeed(self.playbackSpeeds[index]);
                }
                self.this$0.settingsWindow.dismiss();
                break;
            default:
                app.profile.CountryAdapter countryAdapter = (app.profile.CountryAdapter)owner;
                // index is passed unchanged to onItemClick.
                countryAdapter.onItemClick.invoke(index);
                break;
        }


    }
}
