/*
 * Updates the account-related settings each time the signed-in user changes. Login and Logout swap
 * visibility, and the BackupData switch is usable only when a user is signed in. RestoreData and
 * BackupNow depend on the stored backup flag plus sync availability, not on the user. Any
 * preference that is not found in the screen is skipped.
 */
package app.profile;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.profile.ProfileSettingsFragment;

public final class SettingsAuthObserver extends Lambda implements Function1 {
    public final ProfileSettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        FirebaseUser userSession = (FirebaseUser) obj;
        boolean z = false;
        int i = ProfileSettingsFragment.NO_FLAG;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        Preference loginPreference = profileSettingsFragment.findPreference("Login");
        if (loginPreference != null) {
            loginPreference.setVisible(!(userSession != null));
        }
        Preference logoutPreference = profileSettingsFragment.findPreference("Logout");
        if (logoutPreference != null) {
            logoutPreference.setVisible(userSession != null);
        }
        ProfileSettingsFragment profileSettingsFragment2 = this.fragment;
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) profileSettingsFragment2.findPreference("BackupData");
        if (switchPreferenceCompat != null) {
            CharSequence str;
            switchPreferenceCompat.setEnabled(userSession != null);
            if (userSession != null) {
                // When signed in, the summary comes from the view model. When signed out, the
                // switch is disabled and its summary says that login is required.
                str = profileSettingsFragment2.getProfileSettingsViewModel().getBackupSummary();
            } else {
                str = profileSettingsFragment2.getString(R.string.login_required);
            }
            switchPreferenceCompat.setSummary(str);
        }
        Preference restorePreference = this.fragment.findPreference("RestoreData");
        if (restorePreference != null) {
            // A detached fragment has no context, so the flag reads as false and the preference is
            // disabled.
            Context context = this.fragment.getContext();
            boolean backupEnabled = false;
            if (context != null) {
                // Mode 0 is Context.MODE_PRIVATE. The flag defaults to false when it was never
                // saved, so restore stays disabled until backup has been switched on.
                SharedPreferences sharedPreferences = context.getSharedPreferences("PREFS", 0);
                Intrinsics.checkNotNull(sharedPreferences);
                backupEnabled = sharedPreferences.getBoolean("BackupData", false);
            }
            // Both conditions are needed; for example, backup switched on with sync unavailable
            // still leaves RestoreData disabled.
            restorePreference.setEnabled(backupEnabled && this.fragment.getProfileSettingsViewModel().isSyncAvailable());
        }
        Preference backupNowPreference = this.fragment.findPreference("BackupNow");
        if (backupNowPreference != null) {
            Context context2 = this.fragment.getContext();
            boolean backupEnabled2 = false;
            if (context2 != null) {
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences("PREFS", 0);
                Intrinsics.checkNotNull(sharedPreferences2);
                backupEnabled2 = sharedPreferences2.getBoolean("BackupData", false);
            }
            // Applies the same rule as RestoreData, so for the same stored flag and sync state the
            // two preferences end up equally enabled.
            if (backupEnabled2 && this.fragment.getProfileSettingsViewModel().isSyncAvailable()) {
                z = true;
            }
            backupNowPreference.setEnabled(z);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public SettingsAuthObserver(ProfileSettingsFragment profileSettingsFragment) {
        super(1);
        this.fragment = profileSettingsFragment;
    }
}
