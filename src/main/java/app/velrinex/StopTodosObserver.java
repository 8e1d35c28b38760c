package app.velrinex;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import android.content.res.Resources;
import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;

public final class StopTodosObserver extends Lambda implements Function1 {
   public final Stop $stop;
   public final VelriNexFragment this$0;

   public StopTodosObserver(final Stop $stop, final VelriNexFragment fragment) {
      super(1);
      this.$stop = $stop;
      this.this$0 = fragment;
   }

   public final void invoke(final List todos) {
      if (todos == null || todos.isEmpty()) {
         // No todos stored for this stop yet: create the default ones
         String countryCode = this.$stop.getCountryCode();
         // The visa item is included only when the stop has a country code and the map view model
         // reports that a visa is required for it. A null country code means no visa item.
         boolean visaRequired = countryCode != null && ((MapViewModel) this.this$0.mapViewModel$delegate.getValue()).hasVisaRequired(countryCode);
         VelriNexFragment fragment = this.this$0;
         TodoViewModel model = fragment.getTodoViewModel();
         long stopId = this.$stop.getId();
         Todo.Companion companion = Todo.Companion;
         Resources resources = this.this$0.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "resources");
         List<Todo> defaultTodos = companion.getDefaultTodos(visaRequired, resources, this.$stop.getCityName(), this.$stop.getId());
         Intrinsics.checkNotNullParameter(defaultTodos, "defaultTodos");
         // The default list, the model and the stop id are all computed before the launch, so the
         // coroutine works on these captured values and not on later state of the stop or
         // fragment.
         BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> AddDefaultTodosContinuationKt.addDefaultTodos(defaultTodos, model, stopId, (Continuation) c));
      } else {
         TodoAdapter todoAdapter = this.this$0.adapter;
         Intrinsics.checkNotNullExpressionValue(todos, "it");
         Log.d("kesD", "submitList: " + todos);
         // The whole list is redrawn only when the new list differs by equals from the one the
         // adapter holds. An equal re-emission causes no refresh.
         if (!Intrinsics.areEqual(todoAdapter.todos, todos)) {
            todoAdapter.todos = todos;
            todoAdapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   public Object invoke(Object todos) {
      this.invoke((List) todos);
      return Unit.INSTANCE;
   }
}
