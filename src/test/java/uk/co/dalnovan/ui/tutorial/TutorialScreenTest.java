/*
 * Builds TutorialActivity through Robolectric with the extras that name the exploring tutorial and
 * its title, then checks the shown title, the progress grid's item count and that the continue
 * button finishes the activity.
 */
package uk.co.dalnovan.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.dalnovan.R;

/**
 * The tutorial screen, started with the extras that showTutorialOnce gives it: it queues the named
 * tutorial's videos, one progress bar each, and its button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialScreenTest {

    @Test
    public void theExploringTutorialShowsItsThreeStepsAndCloses() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TutorialActivity.class)
                .putExtra("tutorialToShow", "TutorialExploring")
                .putExtra("tutorialTitle", "Exploring");
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        // Robolectric's paused main looper holds posted work until it is idled, so this runs
        // whatever setup queued before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Exploring", ((TextView) activity.findViewById(R.id.title_txt)).getText().toString());
        // Three items are expected, one for each step of the exploring tutorial.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.progress_grid)).getAdapter().getItemCount());

        activity.findViewById(R.id.continue_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
