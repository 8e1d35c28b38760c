package uk.co.dalnovan.ui.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.dalnovan.R;

/**
 * The expert tier's landing screen opens with the trial offer; the real billing library finds no
 * store here, so no price is shown and the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertScreenTest {

    @Test
    public void theLandingScreenOffersTheTrialAndStaysUnpaid() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ExpertActivity.class).putExtra("giveTrial", true);
        ExpertActivity activity = Robolectric.buildActivity(ExpertActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.free_trial_container).getVisibility());
        assertEquals("7DAYTRIAL", ((TextView) activity.findViewById(R.id.promo_code_txt)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.monthly_price_txt)).getText().toString());
        assertFalse(activity.getSharedPreferences("PREFS", 0).getBoolean("isExpert", false));
    }
}
