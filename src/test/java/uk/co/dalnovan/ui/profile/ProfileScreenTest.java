/*
 * Launches MainActivity, switches the bottom navigation to the profile tab, and finds the
 * ProfileFragment wherever it sits in the fragment tree. It then edits the name through the dialog
 * that the name text opens. Each idle of the main looper runs the transactions and posted work
 * that the step before it queued. That way the fragment exists before it is looked up, and the
 * toast and the new name are shown before they are checked.
 */
package uk.co.dalnovan.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.co.dalnovan.R;
import uk.co.dalnovan.WebServicesRule;
import uk.co.dalnovan.ui.MainActivity;

/** The profile tab, reached from the app's bottom navigation: tapping the name edits it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {
    @Rule
    public final WebServicesRule services = new WebServicesRule();

    @Test
    public void theProfileNameIsEditedFromTheProfileTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView bottomNav = main.findViewById(R.id.main_bottom_nav);
        bottomNav.setSelectedItemId(R.id.profileHostFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The profile fragment is nested inside the tab's host, so searching only the activity's
        // own manager would miss it.
        ProfileFragment profile = find(main.getSupportFragmentManager());
        assertNotNull("the profile tab shows no ProfileFragment", profile);

        profile.binding.nameText.performClick();
        // Tapping the name is expected to open an AlertDialog that holds an edit_text field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Ada");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Name changed successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals("Ada", profile.binding.nameText.getText().toString());
    }

    /**
     * Searches depth-first: each fragment is tested before its child fragments are searched. Null
     * comes back when no fragment at any depth is a ProfileFragment.
     */
    private static ProfileFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return (ProfileFragment) fragment;
            }
            ProfileFragment child = find(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
