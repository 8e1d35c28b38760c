package uk.co.dalnovan.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.co.dalnovan.R;
import uk.co.dalnovan.WebServicesRule;
import uk.co.dalnovan.ui.MainActivity;

/**
 * The settings screen, opened from the profile tab's toolbar: "Currency" lists the currencies
 * with a stored rate, and the one picked is stored and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsScreenTest {
    @Rule
    public final WebServicesRule services = new WebServicesRule();

    @Test
    public void aCurrencyPickedInSettingsIsStoredAndShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = main.getSharedPreferences("PREFS", 0);
        // Only the currencies with a stored rate are offered: keep exactly these two.
        List<String> rated = new ArrayList<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.length() == 3 && key.equals(key.toUpperCase()) && prefs.getAll().get(key) instanceof Float) {
                rated.add(key);
            }
        }
        SharedPreferences.Editor edit = prefs.edit();
        for (String key : rated) {
            edit.remove(key);
        }
        edit.putFloat("GBP", 0.79f).putFloat("EUR", 0.92f).apply();

        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.profileHostFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileHostFragment host = find(main.getSupportFragmentManager(), ProfileHostFragment.class);
        assertNotNull("the profile tab shows no ProfileHostFragment", host);
        ((Toolbar) host.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.profile_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileSettingsFragment settings = find(host.getChildFragmentManager(), ProfileSettingsFragment.class);
        assertNotNull("Settings did not open", settings);

        Preference currency = settings.findPreference("ChangeCurrency");
        currency.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("EUR", list.getAdapter().getItem(0).toString());
        assertEquals("GBP", list.getAdapter().getItem(1).toString());
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("GBP", prefs.getString("UserCurrency", null));
        assertEquals("GBP", currency.getSummary().toString());
    }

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
