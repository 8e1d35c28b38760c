package app.velrinex;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.todo.Todo;

public final class TodoSelectedAction extends FunctionReferenceImpl implements Function1 {
   public TodoSelectedAction(Object receiver) {
      super(1, receiver, VelriNexFragment.class, "onTodoSelected", "onTodoSelected(Luk/co/dalnovan/model/todo/Todo;)V", 0);
   }

   public final void invoke(Todo todo) {
      Intrinsics.checkNotNullParameter(todo, "p0");
      VelriNexFragment fragment = (VelriNexFragment) this.receiver;
      // The selection is stored before navigating, and the edit result listener later reads it
      // back from selectedTodo.
      fragment.getTodoViewModel().selectTodo(todo);
      NavController navController = FragmentKt.findNavController(fragment);
      Pair[] arguments = new Pair[1];
      Boolean isNewTodo = Boolean.FALSE;
      arguments[0] = new Pair<>("newTodo", isNewTodo);
      navController.navigate(R.id.nav_edit_todo, BundleKt.bundleOf(arguments), null);
   }

   @Override
   public Object invoke(Object todo) {
      this.invoke((Todo) todo);
      return Unit.INSTANCE;
   }
}
