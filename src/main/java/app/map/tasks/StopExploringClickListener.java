package app.map.tasks;

import android.content.DialogInterface;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapsFragment;

/**
 * "Stop exploring" in the map's confirmation dialog: opens the post-exploration sheet and listens
 * for its result (split out of DialogClickListener's case 0).
 */
public final class StopExploringClickListener implements DialogInterface.OnClickListener {
    public final MapsFragment mapsFragment;

    public StopExploringClickListener(MapsFragment mapsFragment) {
        this.mapsFragment = mapsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        androidx.navigation.NavController bottomSheetController = mapsFragment.bottomSheetController;
        bottomSheetController.navigate(R.id.nav_post_exploration_fragment, null, null);
        // Registered on the activity's manager with the view lifecycle, so the listener is
        // removed when the map's view is destroyed. DialogClickListener's default branch sets this same key
        // on the same manager.
        mapsFragment.requireActivity().getSupportFragmentManager()
                .setFragmentResultListener("endExplorationReq", mapsFragment.getViewLifecycleOwner(), new MapsResultHandler(mapsFragment));
    }
}
