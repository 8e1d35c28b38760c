/*
 * Click handler for DiscoveryFragment views, with the behaviour fixed by an action code given at
 * construction.
 */
package app.discovered;

import android.view.View;

import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment;
import uk.co.dalnovan.ui.sheet.history.TextSpeechViewModel;

public final class DiscoveryViewClickListener implements View.OnClickListener {
    public final int action;
    public final DiscoveryFragment fragment;

    @Override
    public final void onClick(View view) {
        // Code 0 stops text-to-speech playback by setting speaking to false; every other code
        // removes the fragment's discovery.
        switch (this.action) {
            case 0: {
                DiscoveryFragment fragment = this.fragment;
                fragment.getTextSpeechViewModel().setSpeaking(false);
                return;
            }
            default: {
                DiscoveryFragment fragment = this.fragment;
                fragment.removeDiscovery();
                return;
            }
        }
    }

    public DiscoveryViewClickListener(DiscoveryFragment discoveryFragment, int i) {
        this.action = i;
        this.fragment = discoveryFragment;
    }
}
