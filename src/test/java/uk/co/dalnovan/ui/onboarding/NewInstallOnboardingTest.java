package uk.co.dalnovan.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.MainActivity;
import uk.co.dalnovan.ui.onboarding.features.FeaturesOnboardingActivity;
import webservices.WebServicesServer;

/** A new install (no first-launch time, no last position): MainActivity sends it to onboarding. */
@RunWith(RobolectricTestRunner.class)
public class NewInstallOnboardingTest {
    private WebServicesServer webServices;

    @Before
    public void startWebServices() throws Exception {
        // Picasso's provider gives Picasso.get() its context (Robolectric creates it only on request).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        webServices = WebServicesServer.start(0);
        System.setProperty("webservices.url", webServices.url());
    }

    @After
    public void stopWebServices() {
        webServices.stop();
        System.clearProperty("webservices.url");
    }

    @Test
    public void aNewInstallOpensTheFeaturesOnboarding() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The remote config's fetch completes on the main looper; its default variant is FEATURES.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("MainActivity started no activity for a new install", next);
        assertEquals(FeaturesOnboardingActivity.class.getName(), next.getComponent().getClassName());
        FeaturesOnboardingActivity onboarding = Robolectric.buildActivity(FeaturesOnboardingActivity.class, next).setup().get();
        assertNotNull(onboarding.findViewById(R.id.view_pager));
    }
}
