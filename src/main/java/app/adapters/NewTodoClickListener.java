package app.adapters;

import android.view.View;
import app.velrinex.VelriNexFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import java.util.UUID;
import kotlin.Pair;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.todo.Todo;

// Split out of ClickDispatcher (case 22), moved word for word.
public final class NewTodoClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public NewTodoClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        VelriNexFragment velriNexFragment = (VelriNexFragment) first;
        Stop checklistStop = (Stop) this.second;
        Intrinsics.checkNotNullParameter(velriNexFragment, "this$0");
        Intrinsics.checkNotNullParameter(checklistStop, "$stop");
        long stopId = checklistStop.getId();
        // The id is the high 64 bits of a random UUID with the sign bit cleared, so it is never
        // negative; for example, 0x8000000000000005 becomes 5. The text is empty, both flags are
        // false, and the stop id comes from the tapped stop.
        velriNexFragment.getTodoViewModel().getSelectedTodo().setValue(new Todo(UUID.randomUUID().getMostSignificantBits() & 0x7fffffffffffffffL, "", false, null, null, stopId, false));
        NavController checklistNavController = NavHostFragment.findNavController(velriNexFragment);
        int checklistEditTodoId = R.id.nav_edit_todo;
        Pair[] newTodoArgs = new Pair[1];
        newTodoArgs[0] = new Pair<>("newTodo", Boolean.TRUE);
        checklistNavController.navigate(checklistEditTodoId, BundleKt.bundleOf(newTodoArgs), null);
        return;
    }
}
