package app.velrinex;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.databinding.DataBindingUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.FragmentStopChecklistBinding;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.adapters.ClickDispatcher;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class VelriNexFragment extends HiltFragment {
   public static final int $stable = 0;
   /**
    * Set in onCreateView. Reading it before then throws an uninitialized-property exception.
    */
   public FragmentStopChecklistBinding binding;
   public final ViewModelLazy stopViewModel$delegate;
   public final ViewModelLazy todoViewModel$delegate;
   public final ViewModelLazy mapViewModel$delegate;
   /**
    * Created once in the constructor, so it outlives recreated views and keeps its last list
    * across them.
    */
   public final TodoAdapter adapter;

   public VelriNexFragment() {
      // Each delegate builds or fetches its view model from the activity's store, using the
      // activity's factory and extras, only on its first getValue.
      this.stopViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StopViewModel.class), new StopStoreProvider(this), new StopExtrasProvider(this), new StopFactoryProvider(this));
      this.todoViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TodoViewModel.class), new TodoStoreProvider(this), new TodoExtrasProvider(this), new TodoFactoryProvider(this));
      this.mapViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapStoreProvider(this), new MapExtrasProvider(this), new MapFactoryProvider(this));
      final class TodoToggleHandler extends Lambda implements Function2 {
         public TodoToggleHandler() {
            super(2);
         }

         public final Object invoke(final Todo todo, final boolean isChecked) {
            Intrinsics.checkNotNullParameter(todo, "todo");
            final TodoViewModel model = VelriNexFragment.this.getTodoViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> TodoCheckedContinuationKt.todoChecked(model, todo, isChecked, (Continuation) c));
            return Unit.INSTANCE;
         }

         @Override
         public Object invoke(Object todo, Object isChecked) {
            return this.invoke((Todo) todo, ((Boolean) isChecked).booleanValue());
         }
      }
      // Both handlers call getTodoViewModel only when a row is tapped or toggled, so no view model
      // is created during construction.
      adapter = new TodoAdapter(new TodoSelectedAction(this), new TodoToggleHandler());
   }

   public final TodoViewModel getTodoViewModel() {
      return (TodoViewModel) this.todoViewModel$delegate.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to the container, because the fragment manager adds the
      // returned root itself.
      FragmentStopChecklistBinding inflated = (FragmentStopChecklistBinding) DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_stop_checklist, container, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "it");
      this.binding = inflated;
      View root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026lso { binding = it }.root");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentStopChecklistBinding currentBinding = this.binding;
      // binding is null here only if onCreateView did not run, and the check then throws.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      currentBinding.buttonRecycler.setAdapter(this.adapter);
      // The selected stop is observed with the view lifecycle owner, so observation ends when the
      // view is destroyed and starts again with a new view.
      LiveData selectedStop = ((StopViewModel) this.stopViewModel$delegate.getValue()).getSelectedStop();
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      final class StopObserver extends Lambda implements Function1 {
         private LiveData currentTodos;
         private FunctionObserver currentTodosObserver;

         public StopObserver() {
            super(1);
         }

         public final void invoke(Stop stop) {
            if (stop != null) {
               TodoViewModel model = VelriNexFragment.this.getTodoViewModel();
               long stopId = stop.getId();
               LiveData todos = model.getRepository().getService().getLiveByStopId(stopId);
               LifecycleOwner viewOwner = VelriNexFragment.this.getViewLifecycleOwner();
               // currentTodos is null for the first stop. After that, the old observer is removed
               // so only the latest stop's list reaches the shared adapter.
               if (this.currentTodos != null) {
                  this.currentTodos.removeObserver(this.currentTodosObserver);
               }
               StopTodosObserver todosObserver = new StopTodosObserver(stop, VelriNexFragment.this);
               FunctionObserver todosFunctionObserver = new FunctionObserver(todosObserver);
               // This observer is also removed automatically when the view's lifecycle is
               // destroyed.
               todos.observe(viewOwner, todosFunctionObserver);
               this.currentTodos = todos;
               this.currentTodosObserver = todosFunctionObserver;
               FragmentStopChecklistBinding stopBinding = VelriNexFragment.this.binding;
               if (stopBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // The listener is rebound on every stop change, so it always holds the stop
               // currently shown.
               stopBinding.actionButton.setOnClickListener(new app.adapters.NewTodoClickListener(VelriNexFragment.this, stop));
            }

         }

         @Override
         public Object invoke(Object stop) {
            this.invoke((Stop) stop);
            return Unit.INSTANCE;
         }
      }

      StopObserver stopObserver = new StopObserver();
      selectedStop.observe(lifecycleOwner, new FunctionObserver(stopObserver));
      Fragment parentFragment = this.getParentFragment();
      // Without a parent fragment no listener is registered and edit results go unheard. With a
      // parent, results for the key editTodoReq set on that parent arrive here.
      if (parentFragment != null) {
         TodoEditResultListener resultListener = new TodoEditResultListener();
         FragmentKt.setFragmentResultListener(parentFragment, "editTodoReq", resultListener);
      }

   }

   final class TodoEditResultListener extends Lambda implements Function2 {
      public TodoEditResultListener() {
         super(2);
      }

      public final void invoke(String requestKey, Bundle bundle) {
         Intrinsics.checkNotNullParameter(requestKey, "requestKey");
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         if (bundle.getBoolean("todoChanged", false)) {
            Todo todo = VelriNexFragment.this.getTodoViewModel().getSelectedTodo().getValue();
            if (todo != null) {
               TodoAdapter todoAdapter = VelriNexFragment.this.adapter;
               Log.d("kesD", "notifyItemChanged: " + todo);
               // Position of the todo with the same id, or -1 when it is not listed
               Iterator<Todo> iterator = todoAdapter.todos.iterator();
               int position = 0;
               while (true) {
                  // Example: with ids 4, 7 and 9 listed and selected id 7, the loop breaks at
                  // position 1. For id 5 it runs out and position becomes -1.
                  if (!iterator.hasNext()) {
                     position = -1;
                     break;
                  }
                  if (iterator.next().getId() == todo.getId()) {
                     break;
                  }
                  position++;
               }

               if (position != -1) {
                  todoAdapter.notifyItemChanged(position);
               }
            }
         }

      }

      @Override
      public Object invoke(Object requestKey, Object bundle) {
         this.invoke((String) requestKey, (Bundle) bundle);
         return Unit.INSTANCE;
      }
   }
}
