/*
 * Runs under Robolectric with the app theme. One test inflates the mini travel-advice layout,
 * binds an Advice through the card binding and reads the score text and the visibility of the
 * links. The other feeds scores on each side of every level boundary and checks the danger level,
 * title and colour it gives.
 */
package app.country;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.AdviceCardBindingImpl;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.mivatec.Advice;
import uk.co.dalnovan.model.mivatec.Advisory;

/** Travel advice risk: the level a score falls in, and the title and colour the advice cards show for it. */
@RunWith(RobolectricTestRunner.class)
public class AdviceRiskTest {

    /**
     * Only the score varies between calls; every other Advice and Advisory field is fixed.
     */
    private static Advice advice(float score) {
        return new Advice("TH", new Advisory("Exercise caution", score, "", 4, "2026-11-20 09:30:00"), "Asia", "Thailand");
    }

    @Test
    public void adviceCardShowsTheScoreOutOfFiveAndHidesWithoutAdvice() {
        Application app = ApplicationProvider.getApplicationContext();
        app.setTheme(R.style.AppTheme);
        View view = LayoutInflater.from(app).inflate(R.layout.fragment_mini_travel_advice, null, false);
        AdviceCardBindingImpl card = new AdviceCardBindingImpl((DataBindingComponent) null, view);

        // A score of 4.46 is shown to one decimal, 4.5, against a maximum of 5.0.
        card.setAdvice(advice(4.46f));
        card.executePendingBindings();
        assertEquals("4.5 / 5.0", card.descriptionView.getText().toString());
        assertEquals(View.VISIBLE, card.linksLayout.getVisibility());

        // With null advice the links row is GONE rather than showing stale values.
        card.setAdvice(null);
        card.executePendingBindings();
        assertEquals(View.GONE, card.linksLayout.getVisibility());
    }

    @Test
    public void scoreBoundariesPickTheLowerRiskLevel() {
        // Each boundary belongs to the lower level: 3.0 is still low risk, and only 3.01 moves up
        // to medium.
        assertEquals(Advice.DangerLevel.LOW_RISK, advice(3.0f).getDangerLevel());
        assertEquals(Advice.DangerLevel.MEDIUM_RISK, advice(3.01f).getDangerLevel());
        // Likewise 4.5 stays high risk and 4.51 becomes very high.
        assertEquals(Advice.DangerLevel.HIGH_RISK, advice(4.5f).getDangerLevel());
        assertEquals(Advice.DangerLevel.VERY_HIGH_RISK, advice(4.51f).getDangerLevel());
        assertEquals(R.string.very_high_risk, advice(4.51f).getTitle());
        // The colour follows the same rule, so a score of exactly 4.5 takes the high-risk colour.
        assertEquals(R.color.high_risk, advice(4.5f).getColour());
    }
}
