/*
 * Completion callback attached to the deletion job by ExplorationDialogListener.
 */
package app.dashboard.ui;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;

// Runs when the delete job completes and navigates back.
public final class ExplorationErrorHandler extends Lambda implements Function1 {
    public final ExplorationFragment fragment;

    public ExplorationErrorHandler(ExplorationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Throwable is null after normal completion and set after failure or cancellation; it
        // is ignored, so the back stack is popped either way.
        Throwable it = (Throwable) obj;
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
