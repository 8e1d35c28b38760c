/*
 * Serves as both the preference click listener and the activity-result callback of the profile
 * settings screen, sharing one type code and fragment. onPreferenceClick branches on type to start
 * coroutines, navigate, open dialogs or launch external activities; its return value tells the
 * preference whether the click was handled. onActivityResult reads a successful selection result
 * and stores the passport country. Several branches return early when the fragment has no context.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.Preference;

import app.location.utils.NavigationUtilsKt;
import app.location.utils.PrefsHelper;
import app.map.tasks.DismissDialogListener;
import app.map.tasks.MapMode;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppHelpers;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import viewgroup.CoroutineScopeKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.profile.ProfileSettingsFragment;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;

/**
 * Handles preference clicks and the selection result for ProfileSettingsFragment;
 * the action taken on a click is chosen by {@code type}.
 */
public final class SettingsPreferenceClickHandler implements Preference.OnPreferenceClickListener, ActivityResultCallback {
    public final int type;
    public final ProfileSettingsFragment fragment;

    public SettingsPreferenceClickHandler(ProfileSettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Starts as true, so the readiness check can only turn it off.
        boolean handled = true;
        switch (type) {
            case 0: {
                ProfileSettingsFragment fragment = this.fragment;
                Context context = fragment.getContext();
                if (context != null) {
                    // Example: if the fragment is detached, handled stays true and the coroutine
                    // is still launched. If it is attached and isReady returns false, nothing is
                    // launched and false is returned.
                    handled = AppHelpers.isReady(context);
                }
                if (handled) {
                    CoroutineScopeKt.launch(CoroutineScopeKt.getLifecycleScope(fragment), null, 0, new CheckedPreferenceCoroutine(fragment, null), 3);
                }
                return handled;
            }
            case 1: {
                ProfileSettingsFragment fragment = this.fragment;
                // Reviewed users go straight to the store listing; others get the review
                // coroutine.
                if (fragment.getProfileSettingsViewModel().preferences.getBoolean("hasReviewed", false)) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=APP_ID");
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed here because the
                        // context may not be an activity.
                        Intent intent = (new Intent("android.intent.action.VIEW", storeUri)).addFlags(268435456);
                        context.startActivity(intent);
                    }
                } else {
                    CoroutineScopeKt.launch(CoroutineScopeKt.getLifecycleScope(fragment), null, 0, new LeaveReviewCoroutine(fragment, null), 3);
                }

                ProfileSettingsViewModel model = fragment.getProfileSettingsViewModel();
                PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
                // Runs on both branches, so after one click later clicks always take the store
                // path.
                prefsHelper.set(model.preferences, "hasReviewed", (Object) true);
                return true;
            }
            case 2: {
                ProfileSettingsFragment fragment = this.fragment;
                NavigationUtilsKt.navigateFrom(fragment);
                return true;
            }
            case 3: {
                ProfileSettingsFragment fragment = this.fragment;
                Context context = fragment.getContext();
                if (context != null) {
                    handled = AppHelpers.isReady(context);
                }
                if (handled) {
                    // Same readiness rule as case 0: the coroutine is skipped only for an attached
                    // fragment whose context fails isReady.
                    CoroutineScopeKt.launch(CoroutineScopeKt.getLifecycleScope(fragment), null, 0, new CheckedSecondaryPreferenceCoroutine(fragment, null), 3);
                }
                return handled;
            }
            case 4: {
                ProfileSettingsFragment fragment = this.fragment;
                // The map mode is set before navigation so the maps screen opens in
                // country-editing mode.
                fragment.getSharedViewModel().setMapMode(MapMode.EDIT_COUNTRIES);
                NavigationUtilsKt.navigateTo(fragment, R.id.mapsFragment);
                return true;
            }
            case 5: {
                ProfileSettingsFragment fragment = this.fragment;
                CoroutineScopeKt.launch(CoroutineScopeKt.getLifecycleScope(fragment), null, 0, new SecondaryPreferenceTaskCoroutine(fragment, null), 3);
                return true;
            }
            case 6: {
                ProfileSettingsFragment fragment = this.fragment;
                CoroutineScopeKt.launch(CoroutineScopeKt.getLifecycleScope(fragment), null, 0, new PreferenceTaskCoroutine(fragment, null), 3);
                return true;
            }
            case 7: {
                ProfileSettingsFragment fragment = this.fragment;
                ActivityResultLauncher<Intent> launcher = fragment.selectionLauncher;
                Context context = fragment.requireContext();
                // requireContext throws if the fragment is detached. The selection comes back as
                // an ActivityResult with "SelectionType" and "placeId" extras, which
                // onActivityResult reads.
                launcher.launch(NavigationUtilsKt.createSelectionIntent(context));
                return true;
            }
            case 8: {
                ProfileSettingsFragment fragment = this.fragment;
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.nav_select_currency_fragment, null, null);
                // The listener is registered after navigating. Each click registers it again under
                // the same key, replacing the earlier listener.
                androidx.fragment.app.FragmentKt.setFragmentResultListener(fragment, "ChangeCurrency", new CurrencyResultCallback(fragment));
                return true;
            }
            case 9: {
                ProfileSettingsFragment fragment = this.fragment;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0).setTitle("Are ypu sure?");
                String message = fragment.getString(R.string.delete_everything_message);
                builder.setMessage(message);
                builder.setNegativeButton("Keep data", DismissDialogListener.INSTANCE);
                // Type 1 uses the listener's default branch, which deletes without a success or
                // failure snackbar.
                builder.setPositiveButton("Delete everything", new ConfirmDeleteListener(fragment, 1));
                builder.show();
                return true;
            }
            case 10: {
                ProfileSettingsFragment fragment = this.fragment;
                Intent intent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
                intent.setFlags(268435456);
                try {
                    // startActivity throws when no activity handles the install-voice-data action.
                    // The exception is recorded, and a long toast is shown instead.
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    CoroutineScopeKt.recordException(e);
                    Toast.makeText(fragment.requireContext(),
                            "Sorry, it seems you cannot change the voice on this device.", 1).show();
                }
                return true;
            }
            default: {
                ProfileSettingsFragment fragment = this.fragment;
                Context context = fragment.getContext();
                if (context != null) {
                    // Nothing is opened when the fragment is detached; the click still counts as
                    // handled.
                    NavigationUtilsKt.openUrl(context, "https://app.example/policy", false);
                }
                return true;
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        ProfileSettingsFragment fragment;
        fragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK; any other code, a missing intent or a missing type does
        // nothing.
        switch (activityResult.getResultCode()) {
            case -1:
                Intent data = activityResult.getData();
                if (data != null) {
                    String dataType = data.getStringExtra("SelectionType");
                    if (dataType != null) {
                        // A switch on the hash code followed by an equals check matches the string
                        // exactly, so a colliding hash with a different string is ignored.
                        switch (dataType.hashCode()) {
                            case 1352637108:
                                if (dataType.equals("countries")) {
                                    ProfileSettingsViewModel model = fragment.getProfileSettingsViewModel();
                                    String placeId = data.getStringExtra("placeId");
                                    // Throws if a countries result carries no placeId.
                                    Intrinsics.checkNotNull(placeId);
                                    model.setPassportCountry(placeId);
                                    // The preference is refreshed only after the view model has
                                    // stored the new country.
                                    fragment.updateCountryPreference();
                                    return;
                                }
                                break;

                        }
                    }
                }
            default:
                return;
        }
    }

}
