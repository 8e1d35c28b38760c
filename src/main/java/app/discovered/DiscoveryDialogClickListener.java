/*
 * Handles a dialog button press for DiscoveryFragment, with the behaviour fixed by the action code
 * given at construction: 0 adds the fragment's current discovery, selects it on the map and marks
 * it discovered, and any other code removes the discovery.
 */
package app.discovered;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment;
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DiscoveryDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DiscoveryFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Stays null only when the fragment has no discovery, which is what makes the failure
        // toast below appear.
        Unit result = null;
        switch (this.action) {
            case 0: {
                DiscoveryFragment fragment = this.fragment;
                Discovery discovery = fragment.getDiscovery();
                if (discovery != null) {
                    Log.d("kesD", "toggleDiscovered: " + discovery);
                    DiscoveryViewModel discoveryViewModel = fragment.getDiscoveryViewModel();
                    // Runs the add in the view model's scope, so it is not tied to the dialog and
                    // this handler does not wait for it; the success toast below is shown whatever
                    // the add's outcome.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(discoveryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> AddDiscoveryCoroutineKt.addDiscoveryCoroutine(discoveryViewModel, discovery, cont));
                    fragment.getMapViewModel().selectDiscovery(discovery);
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(fragment.requireContext(), "Discovery added!", 1).show();
                    fragment.updateDiscoveredStatus(true, true, true);
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    Toast.makeText(fragment.requireContext(), "Discovery couldn't be added.", 1).show();
                }
                return;
            }
            default: {
                DiscoveryFragment fragment = this.fragment;
                fragment.removeDiscovery();
                return;
            }
        }
    }

    public DiscoveryDialogClickListener(DiscoveryFragment discoveryFragment, int i) {
        this.action = i;
        this.fragment = discoveryFragment;
    }
}
