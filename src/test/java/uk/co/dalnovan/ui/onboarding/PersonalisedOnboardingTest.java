/*
 * A Robolectric test that walks PersonalisedOnboardingActivity through its profile step and its
 * travel style step. It navigates to the profile step and has the user repository take a profile
 * from FirebaseAuth. An empty name must bring a toast and keep the step. A real name must be saved
 * as JSON in the userProfile preference and move on. Tapping the first travel style must store it
 * and finish the activity. The main looper is idled after each navigation or data load, because
 * those results arrive as posted work.
 */
package uk.co.dalnovan.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ListItemInfoImageBinding;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.onboarding.personalise.OnboardingProfileFragment;
import uk.co.dalnovan.ui.onboarding.personalise.PersonalisedOnboardingActivity;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;

/**
 * The personalised onboarding: the profile step refuses an empty name, keeps a name and moves on
 * to the travel style step, where a tap stores the style and ends onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalisedOnboardingTest {

    @Test
    public void aNameThenATravelStyleArePersonalised() {
        // Picasso's provider gives Picasso.get() its context (Robolectric creates it only on request).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        PersonalisedOnboardingActivity activity = Robolectric.buildActivity(PersonalisedOnboardingActivity.class).setup().get();
        // The same controller moves to the profile step and is read for the current destination in
        // each check.
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.nav_onboarding_profile);
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity's start (MapViewModel.loadUserData) gives a new install its anonymous profile.
        OnboardingProfileFragment profileStep = (OnboardingProfileFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        ((ProfileSettingsViewModel) profileStep.profileSettingsViewModel$delegate.getValue()).getUserRepo()
                .updateFromAuth(FirebaseAuth.getInstance());
        shadowOf(Looper.getMainLooper()).idle();

        EditText name = activity.findViewById(R.id.name_txt);
        // An empty name is the refused case: a toast appears and the destination stays the profile
        // step.
        name.setText("");
        activity.findViewById(R.id.continue_btn).performClick();
        assertEquals("Please enter a valid name.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_onboarding_profile, nav.getCurrentDestination().getId());

        name.setText("Ada");
        activity.findViewById(R.id.continue_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_onboarding_travel_style, nav.getCurrentDestination().getId());
        SharedPreferences prefs = activity.getSharedPreferences("PREFS", 0);
        // The stored JSON is passed as the failure message, so a failed check shows what was
        // saved.
        assertTrue(prefs.getString("userProfile", ""), prefs.getString("userProfile", "").contains("\"name\":\"Ada\""));

        RecyclerView styles = activity.findViewById(R.id.travel_styles_recycler);
        // measure(0, 0) passes unspecified specs. layout then gives the list a 1000 by 2000 box so
        // its rows get view holders.
        styles.measure(0, 0);
        styles.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, styles.getAdapter().getItemCount());
        // The card takes taps on its divider view.
        ListItemInfoImageBinding card = DataBindingUtil.getBinding(styles.findViewHolderForAdapterPosition(0).itemView);
        card.divider.performClick();
        // The chosen style is saved as JSON, and the first card's style has id 0.
        assertTrue(prefs.getString("travelStyle", "").contains("\"id\":0"));
        assertTrue(activity.isFinishing());
    }
}
