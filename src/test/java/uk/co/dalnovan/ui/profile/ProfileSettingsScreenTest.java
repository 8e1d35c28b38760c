/*
 * Each test opens settings afresh through openSettings, which launches MainActivity, picks the
 * profile tab, runs the host toolbar's settings item and keeps the activity in main. The
 * preferences, snackbarText and the view-model lookups all read through that field, so
 * openSettings has to run first in every test. Steps that change views are followed by an idle of
 * the main looper. Steps that wait on work away from the main thread go through settle, with a
 * condition and a 5000 ms bound.
 */
package uk.co.dalnovan.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.preference.Preference;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.location.utils.CurrencyFormatter;
import app.map.tasks.MapMode;
import uk.co.dalnovan.R;
import uk.co.dalnovan.WebServicesRule;
import uk.co.dalnovan.WebServicesRuleKt;
import uk.co.dalnovan.ui.MainActivity;
import uk.co.dalnovan.ui.map.MapViewModel;

/**
 * The settings screen, opened from the profile tab's toolbar: "Currency" lists the currencies
 * with a stored rate, and the one picked is stored and shown, its sign on prices; "Log in" starts
 * Google sign-in; "Visited countries" opens the map to add countries; turning backup off offers to
 * delete the backed-up data.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsScreenTest {
    @Rule
    public final WebServicesRule services = new WebServicesRule();

    /**
     * Set by openSettings, and null until it runs.
     */
    private MainActivity main;

    @Test
    public void aCurrencyPickedInSettingsIsStoredAndShown() {
        ProfileSettingsFragment settings = openSettings();
        // This is the same PREFS file the app reads; mode 0 is private mode.
        SharedPreferences prefs = main.getSharedPreferences("PREFS", 0);
        // Only the currencies with a stored rate are offered: keep exactly these three.
        List<String> rated = new ArrayList<>();
        // Any key of three uppercase characters that holds a Float counts as a stored rate. It is
        // collected for removal, whatever earlier code stored.
        for (String key : prefs.getAll().keySet()) {
            if (key.length() == 3 && key.equals(key.toUpperCase()) && prefs.getAll().get(key) instanceof Float) {
                rated.add(key);
            }
        }
        SharedPreferences.Editor edit = prefs.edit();
        for (String key : rated) {
            edit.remove(key);
        }
        // The removals and the three new rates go through one editor, so after apply the rated
        // codes are exactly GBP, EUR and JPY.
        edit.putFloat("GBP", 0.79f).putFloat("EUR", 0.92f).putFloat("JPY", 150f).apply();

        Preference currency = settings.findPreference("ChangeCurrency");
        currency.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The list comes back as EUR, GBP, JPY, which is alphabetical and not the order in which
        // the rates were put.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("EUR", list.getAdapter().getItem(0).toString());
        assertEquals("GBP", list.getAdapter().getItem(1).toString());
        assertEquals("JPY", list.getAdapter().getItem(2).toString());
        // Position 2 is JPY; the id is given as 2 as well, and the view as null.
        list.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("JPY", prefs.getString("UserCurrency", null));
        assertEquals("JPY", currency.getSummary().toString());
        // A price (in dollars) is shown in the picked currency, with its sign.
        assertTrue(CurrencyFormatter.instance.formatPriceShort(main, 50f).startsWith("¥"));

        // The picked currency's rates are fetched anew, so the list may have grown: pick EUR by name.
        currency.performClick();
        // A new dialog is open, so its list is fetched again rather than reusing the first
        // dialog's.
        list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Scans every row and clicks the one whose text is EUR, wherever it sits.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals("EUR")) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EUR", currency.getSummary().toString());
        // After the switch, prices carry the euro sign, so the earlier yen pick no longer applies.
        assertTrue(CurrencyFormatter.instance.formatPriceShort(main, 50f).startsWith("€"));
    }

    @Test
    public void logInStartsGoogleSignIn() {
        ProfileSettingsFragment settings = openSettings();
        settings.findPreference("Login").performClick();
        // Google sign-in (served) is asked to begin; with no Play services on this host it refuses,
        // and the sign-in path shows its answer.
        WebServicesRuleKt.settle(() -> snackbarText() != null, 5000);
        // The snackbar text doubles as the failure message, so any other answer shows up in the
        // report.
        assertTrue(snackbarText(), snackbarText().startsWith("API: Auth.Api.Identity.SignIn.API is not available"));
    }

    @Test
    public void turningBackupOffDeletesTheBackedUpData() {
        // Signs in with a Google credential whose ID token has three dot-separated parts. The
        // middle part is the URL-safe, unpadded, unwrapped Base64 of claims naming subject u1 and
        // name Ada.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30."
                + Base64.encodeToString("{\"sub\":\"u1\",\"name\":\"Ada\"}".getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)
                + ".sig", null));
        try {
            ProfileSettingsFragment settings = openSettings();
            // Backup is expected to write to the users document keyed by the signed-in subject,
            // u1.
            DocumentReference document = FirebaseFirestore.getInstance().collection("users").document("u1");
            // The first click turns backup on, and the test waits until the document exists.
            settings.findPreference("BackupData").performClick();
            WebServicesRuleKt.settle(() -> document.get().getResult().exists(), 5000);
            assertTrue("nothing was backed up", document.get().getResult().exists());

            // The second click turns backup off and opens a confirmation dialog, whose positive
            // button deletes the document.
            settings.findPreference("BackupData").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The same document reference is read again and should be gone, with a snackbar
            // confirming the deletion.
            assertFalse(document.get().getResult().exists());
            assertEquals("Data deleted successfully", snackbarText());
        } finally {
            // Runs even when an assertion fails, so the signed-in user is dropped at the end of
            // this test.
            FirebaseAuth.getInstance().signOut();
        }
    }

    @Test
    public void visitedCountriesOpensTheMapToAddCountries() {
        ProfileSettingsFragment settings = openSettings();
        settings.findPreference("EditCountries").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fetched from the activity's store, so this is the instance the settings item set.
        MapViewModel map = new ViewModelProvider(main).get(MapViewModel.class);
        assertEquals(MapMode.EDIT_COUNTRIES, map.mapActionMode.getValue());
        assertEquals(R.id.mapsFragment, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /**
     * Looks up the Material snackbar's text view in the window, and gives null when no snackbar is
     * showing.
     */
    private String snackbarText() {
        TextView text = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private ProfileSettingsFragment openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.profileHostFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileHostFragment host = find(main.getSupportFragmentManager(), ProfileHostFragment.class);
        assertNotNull("the profile tab shows no ProfileHostFragment", host);
        ((Toolbar) host.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.profile_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Settings open inside the host's own child fragment manager, not the activity's.
        ProfileSettingsFragment settings = find(host.getChildFragmentManager(), ProfileSettingsFragment.class);
        assertNotNull("Settings did not open", settings);
        return settings;
    }

    /**
     * A generic depth-first fragment search: each fragment is tested against type before its
     * children are searched. Null comes back when nothing in the tree matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
