package app.velrinex;

import kotlin.jvm.functions.Function0;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.plans.edit.DialogActionListener;
import app.plans.edit.ThunkAction;

import uk.co.dalnovan.R;

/** MenuItemHandler's delete-plan case (kind 1; hub split, body moved word for word). */
public final class DeletePlanMenuHandler implements PopupMenu.OnMenuItemClickListener {

    public DeletePlanMenuHandler(Object context, Object onDelete, int kind) {
        this.context = context;
        this.callback = onDelete;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
                Context context = (Context)this.context;
                Function0 onDelete = (Function0)callback;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(onDelete, "$onDelete");
                if (item.getItemId() == R.id.delete) {
                    String title = context.getString(R.string.delete_plan);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.delete_plan)");
                    ThunkAction positiveHandler =
                            new ThunkAction(onDelete);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0).setTitle(title);
                    builder.setMessage("Are you sure?");
                    // onDelete runs only through the Delete button. Cancel is given no listener.
                    builder.setPositiveButton("Delete", new DialogActionListener(positiveHandler, 0));
                    builder.setNegativeButton("Cancel", null);
                    builder.create().show();
                }
                // Every item counts as handled, including ids other than delete.
                return true;
    }

    public final Object context;
    public final Object callback;
}
