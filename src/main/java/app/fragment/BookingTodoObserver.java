package app.fragment;

import app.databinding.StopEditBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniBookingFragment;

/* compiled from: MiniBookingFragment.kt */
public final class BookingTodoObserver extends Lambda implements Function1 {
    public final /* synthetic */ MiniBookingFragment this$0;

    public BookingTodoObserver(MiniBookingFragment miniBookingFragment) {
        super(1);
        this.this$0 = miniBookingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Todo todo = (Todo) obj;
        StopEditBinding access$getBinding$p = this.this$0.binding;
        if (access$getBinding$p != null) {
            access$getBinding$p.setVisible(todo != null && todo.getComplete());
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
