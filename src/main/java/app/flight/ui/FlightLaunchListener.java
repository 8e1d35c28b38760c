/*
 * Opens FlightActivity from the mini getting-here fragment when a view is clicked. The mode chosen
 * at construction decides whether the launch intent carries an extra.
 */
package app.flight.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.ui.flight.FlightActivity;
import uk.co.dalnovan.ui.flight.MiniGettingHereFragment;

public final class FlightLaunchListener implements View.OnClickListener { // Fragment Listener for the flight launch
    /**
     * Only 0 is special; every other value takes the default branch and adds the extra.
     */
    public final int mode;
    public final MiniGettingHereFragment fragment;

    public FlightLaunchListener(MiniGettingHereFragment miniGettingHereFragment, int mode){
        this.mode = mode;
        this.fragment = miniGettingHereFragment;
    }

    @Override
    public final void onClick(View v){
        switch(mode){
            case 0:
                MiniGettingHereFragment fragment2 = fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.startActivity(new Intent(fragment2.requireContext(), FlightActivity.class));
                return;
            default:
                MiniGettingHereFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), FlightActivity.class);
                // Lets the opened activity tell this launch apart from the plain mode 0 launch,
                // which sends no extra.
                intent.putExtra("ShowSelected", true);
                fragment.startActivity(intent);
                return;
        }
    }
}
