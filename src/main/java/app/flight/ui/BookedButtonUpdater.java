package app.flight.ui;

import android.view.View;

import app.adapters.ClickDispatcher;
import app.databinding.FlightBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.flight.MiniGettingHereFragment;

public final class BookedButtonUpdater extends Lambda implements Function1 {

    public final MiniGettingHereFragment fragment;

    public BookedButtonUpdater(MiniGettingHereFragment miniFragment) {
        super(1);
        this.fragment = miniFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Todo todo = (Todo) obj;
        FlightBinding binding = this.fragment.binding;
        FlightBinding binding2 = null;
        // An unset binding makes the Kotlin intrinsic throw UninitializedPropertyAccessException
        // before any view is touched.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        boolean hasTodo = true;
        binding.setEnabledFlag(todo != null && todo.getComplete());
        FlightBinding binding3 = this.fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        View view = binding3.selectButton;
        Intrinsics.checkNotNullExpressionValue(view, "binding.bookedBtn");
        if (todo == null) {
            hasTodo = false;
        }
        view.setVisibility(!hasTodo ? 8 : 0);
        if (todo != null) {
            FlightBinding binding4 = this.fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding2 = binding4;
            }
            binding2.selectButton.setOnClickListener(new app.adapters.GettingHereTodoClickListener(this.fragment, todo));
        }
        return Unit.INSTANCE;
    }
}
