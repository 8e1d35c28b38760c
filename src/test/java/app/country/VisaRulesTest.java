package app.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.visa.Visa;

/**
 * Visa text as the visa sheets read it: the stored requirement text gives the type, the type gives
 * the card's title and description, whether the mini card shows it and whether it counts as a visa
 * to get.
 */
@RunWith(RobolectricTestRunner.class)
public class VisaRulesTest {

    private static Visa visa(String text) {
        return new Visa("FR", null, Visa.Companion.getType(text));
    }

    @Test
    public void requirementTextGivesTypeAndWhatTheSheetsShow() {
        // "-1" is the home country, even though it parses as a number of days.
        assertEquals(Visa.VisaType.HOME, visa("-1").getVisaType());
        assertFalse(visa("-1").getShowOnCountryInfo());
        assertEquals(Visa.VisaType.VISA_FREE, visa("90").getVisaType());
        assertEquals(R.string.description_visa_free, visa("90").getDescription());
        assertFalse(visa("90").getSomeKindOfVisaRequired());

        assertEquals(R.string.visa_online, visa("e-visa").getTitle());
        assertTrue(visa("e-visa").getSomeKindOfVisaRequired());
        assertEquals(Visa.VisaType.NO_ENTRY, visa("covid ban").getVisaType());
        assertTrue(visa("covid ban").getShowOnCountryInfo());

        // Matching is exact: other spellings are unknown, and the mini card leaves them out.
        assertEquals(Visa.VisaType.UNKNOWN, visa("Visa required").getVisaType());
        assertFalse(visa("Visa required").getShowOnCountryInfo());
    }
}
