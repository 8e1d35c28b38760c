package app.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniAccommodationFragment;

// Split out of ActionClickListener (case 0), moved word for word.
public final class AccommodationTodoClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public AccommodationTodoClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        MiniAccommodationFragment accommodationFragment = (MiniAccommodationFragment) this.f$0;
        Todo todo = (Todo) this.f$1;
        Intrinsics.checkNotNullParameter(accommodationFragment, "this$0");
        TodoViewModel todoViewModel = accommodationFragment.getTodoViewModel();
        todo.setComplete(true);
        todoViewModel.selectTodo(todo);
        // The NavController is found from the fragment's own navigation host.
        NavController navController = NavHostFragment.findNavController(accommodationFragment);
        Pair[] pairArr = new Pair[1];
        // The addDetails flag goes in the bundle passed as the arguments of nav_edit_todo.
        pairArr[0] = new Pair<>("addDetails", Boolean.TRUE);
        navController.navigate(R.id.nav_edit_todo, BundleKt.bundleOf(pairArr), null);
        return;
    }
}
