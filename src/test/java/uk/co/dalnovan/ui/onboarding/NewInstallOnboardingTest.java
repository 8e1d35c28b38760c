/*
 * A Robolectric test that starts MainActivity with nothing stored and checks that it starts
 * FeaturesOnboardingActivity. It then builds that activity from the started intent and checks that
 * it has its view pager. WebServicesRule supplies the web services while the test runs.
 */
package uk.co.dalnovan.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.dalnovan.R;
import uk.co.dalnovan.WebServicesRule;
import uk.co.dalnovan.ui.MainActivity;
import uk.co.dalnovan.ui.onboarding.features.FeaturesOnboardingActivity;

/** A new install (no first-launch time, no last position): MainActivity sends it to onboarding. */
@RunWith(RobolectricTestRunner.class)
public class NewInstallOnboardingTest {
    @Rule
    public final WebServicesRule services = new WebServicesRule();

    @Test
    public void aNewInstallOpensTheFeaturesOnboarding() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The remote config's fetch completes on the main looper; its default variant is FEATURES.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns the next Intent the activity started and not yet taken,
        // or null. The looper idle above has to come first so the start has happened.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("MainActivity started no activity for a new install", next);
        assertEquals(FeaturesOnboardingActivity.class.getName(), next.getComponent().getClassName());
        FeaturesOnboardingActivity onboarding = Robolectric.buildActivity(FeaturesOnboardingActivity.class, next).setup().get();
        assertNotNull(onboarding.findViewById(R.id.view_pager));
    }
}
