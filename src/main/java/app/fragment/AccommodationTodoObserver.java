package app.fragment;

import android.view.View;

import app.databinding.PartnerBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniAccommodationFragment;

/* compiled from: MiniAccommodationFragment.kt */
public final class AccommodationTodoObserver extends Lambda implements Function1 {
    public final /* synthetic */ MiniAccommodationFragment this$0;

    public AccommodationTodoObserver(MiniAccommodationFragment miniAccommodationFragment) {
        super(1);
        this.this$0 = miniAccommodationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Todo todo = (Todo) obj;
        MiniAccommodationFragment miniAccommodationFragment = this.this$0;
        PartnerBinding access$getBinding$p = miniAccommodationFragment.binding;
        if (access$getBinding$p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z2 = false;
        if (todo == null || !todo.getComplete()) {
            z = false;
        } else {
            z = true;
        }
        access$getBinding$p.setEnabledFlag(z);
        PartnerBinding access$getBinding$p2 = miniAccommodationFragment.binding;
        if (access$getBinding$p2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = access$getBinding$p2.actionButton;
        Intrinsics.checkNotNullExpressionValue(view, "binding.bookedBtn");
        if (todo != null) {
            z2 = true;
        }
        view.setVisibility(z2 ? 0 : 8);
        if (todo != null) {
            PartnerBinding access$getBinding$p3 = miniAccommodationFragment.binding;
            if (access$getBinding$p3 != null) {
                access$getBinding$p3.actionButton.setOnClickListener(new app.fragment.AccommodationTodoClickListener(miniAccommodationFragment, todo));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
