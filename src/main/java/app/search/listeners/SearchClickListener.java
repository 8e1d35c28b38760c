/*
 * One click listener class serves several SearchActivity controls, with the branch picked by the
 * action code fixed at construction. Codes 0 and 1 open ThingsToDoActivity and EventActivity with
 * the search field's current text as the "searchTerm" extra, code 2 opens FlightActivity with no
 * extras, and any other code finishes the activity.
 */
package app.search.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.SearchBinding;

import uk.co.dalnovan.ui.event.EventActivity;
import uk.co.dalnovan.ui.flight.FlightActivity;
import uk.co.dalnovan.ui.search.SearchActivity;
import uk.co.dalnovan.ui.miratro.ThingsToDoActivity;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 forward the search text, 2 opens flights, and any
     * other value finishes the activity.
     */
    public final int action;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String message;
        switch (this.action) {
            case 0:
                SearchActivity activity = this.activity;
                int i = SearchActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ThingsToDoActivity.class);
                SearchBinding searchBinding = activity.binding;
                // If binding is still null, the call below throws
                // UninitializedPropertyAccessException naming "binding" instead of starting the
                // activity.
                if (searchBinding != null) {
                    // The text is read at click time, so the extra carries whatever is typed when
                    // the button is pressed.
                    message = String.valueOf(searchBinding.searchEditText.getText());
                    intent.putExtra("searchTerm", message);
                    activity.startActivity(intent);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, since the call above always throws; it only ends the case.
                throw null;
            case 1:
                SearchActivity activity2 = this.activity;
                int i2 = SearchActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intent intent2 = new Intent(activity2, EventActivity.class);
                SearchBinding searchBinding2 = activity2.binding;
                // Same binding check as case 0; here the text goes to EventActivity.
                if (searchBinding2 != null) {
                    message = String.valueOf(searchBinding2.searchEditText.getText());
                    intent2.putExtra("searchTerm", message);
                    activity2.startActivity(intent2);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                Context activity3 = this.activity;
                int i3 = SearchActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity3, "this$0");
                // No search text is passed to FlightActivity.
                activity3.startActivity(new Intent(activity3, FlightActivity.class));
                return;
            default:
                Activity activity4 = this.activity;
                int i4 = SearchActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Closes SearchActivity, returning to whatever is below it on the back stack.
                activity4.finish();
                return;
        }
    }
}
