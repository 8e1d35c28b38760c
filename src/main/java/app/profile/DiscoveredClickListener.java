/*
 * Click handler shared by two buttons of DiscoveredFragment. The kind chosen at construction
 * decides which browse request the owner launches.
 */
package app.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredClickListener implements View.OnClickListener {
    public final DiscoveredFragment owner;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Kind 0 launches browse with 6. Every other kind, including the 1 used for the share
        // button, launches it with 5.
        switch (this.kind) {
            case 0:
                DiscoveredFragment discoveredFragment = this.owner;
                int i = DiscoveredFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(discoveredFragment, "this$0");
                discoveredFragment.launchBrowse(6);
                return;
            default:
                DiscoveredFragment discoveredFragment2 = this.owner;
                int i2 = DiscoveredFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(discoveredFragment2, "this$0");
                discoveredFragment2.launchBrowse(5);
                return;
        }
    }

    public DiscoveredClickListener(DiscoveredFragment discoveredFragment, int i) {
        this.kind = i;
        this.owner = discoveredFragment;
    }
}
