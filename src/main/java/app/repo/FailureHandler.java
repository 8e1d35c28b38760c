/*
 * Firestore failure listeners shared as three singletons that differ only in kind. The kind picks
 * how the exception is reported: through logResponseError, or as a debug log line under the
 * AppDebug tag.
 */
package app.repo;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {

   public static final FailureHandler REPORT_ERROR = new FailureHandler(0);
   public static final FailureHandler GET_TOURS = new FailureHandler(1);
   public static final FailureHandler DELETE_DATA = new FailureHandler(2);
   public final int kind;

   @Override
   public final void onFailure(Exception e) {
      // kind 0 goes to logResponseError and kind 1 logs a tour fetch failure.
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(e, "it");
            // The exception's own toString text is passed as the message.
            ResponseKt.logResponseError(e, e.toString());
            return;
         case 1:
            Intrinsics.checkNotNullParameter(e, "it");
            Log.d("AppDebug", "getTours: " + e);
            return;
         // Kind 2, like any value other than 0 or 1, lands here and logs a data delete failure.
         default:
            Intrinsics.checkNotNullParameter(e, "e");
            Log.d("AppDebug", "deleteData: data delete failed: " + e);
            return;
      }
   }

   public FailureHandler(int kind) {
      this.kind = kind;
   }
}
