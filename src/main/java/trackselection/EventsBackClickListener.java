package trackselection;

import android.view.View;

import uk.co.dalnovan.ui.event.ListOfEventsFragment;

/**
 * Toolbar navigation of the events list: back, when the fragment is still attached. (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class EventsBackClickListener implements View.OnClickListener {
    public final ListOfEventsFragment target;

    public EventsBackClickListener(ListOfEventsFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // getActivity returns null once the fragment is detached.
        android.app.Activity activity = target.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
