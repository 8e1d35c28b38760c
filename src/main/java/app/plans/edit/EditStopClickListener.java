/*
 * One click listener class serves three buttons of the stop editor, chosen by the action code
 * given at construction. Code 0 asks for confirmation in an alert dialog whose Delete button runs
 * DeleteStopAction, which posts the delete result and leaves the screen. Code 1 and any other code
 * start an AddStopCoroutine in the fragment's lifecycle scope, passing false or true respectively.
 */
package app.plans.edit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.view.View;

import dialogs.AlertDialogBuilder;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment;

public final class EditStopClickListener implements View.OnClickListener {
    public final int action;
    public final EditStopFragment fragment;
    public EditStopClickListener(EditStopFragment fragment, int action) {
        this.action = action; this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        EditStopFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String string = fragment.getString(R.string.delete_stop);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delete_stop)");
                // The action is built up front and wrapped in DialogActionListener with code 0.
                // Nothing is deleted unless Delete is pressed.
                DeleteStopAction onDelete = new DeleteStopAction(fragment);
                AlertDialogBuilder builder = new AlertDialogBuilder(context, 0).setTitle(string);
                builder.params.message = "Are you sure?";
                builder.setPositiveButton("Delete", new DialogActionListener(onDelete, 0));
                // A null listener on Cancel simply lets the dialog close without any further
                // action.
                builder.setNegativeButton("Cancel", null);
                builder.create().show();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Launching in the lifecycle scope ties the coroutine to the fragment, so it is
                // cancelled when the fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStopCoroutine(fragment, false, null));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStopCoroutine(fragment, true, null));
                break;
            }
        }
    }
}
