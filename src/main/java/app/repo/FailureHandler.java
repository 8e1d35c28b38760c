package app.repo;

import android.util.Log;

import app.util.AppUtils;

import tasks.FailureCallback;

/**
 * One class serves three failure callbacks, chosen by kind.
 */
public final class FailureHandler implements FailureCallback {

   public static final FailureHandler REPORT_ERROR = new FailureHandler(0);
   public static final FailureHandler GET_TOURS = new FailureHandler(1);
   public static final FailureHandler DELETE_DATA = new FailureHandler(2);
   public final int kind;

   @Override
   public final void onFailure(Exception e) {
      // kind 0 goes to ErrorLogger and kind 1 logs a tour fetch failure.
      switch (kind) {
         case 0:
            AppUtils.checkNotNullParameter(e, "it");
            ErrorLogger.log(e, e.toString());
            return;
         case 1:
            AppUtils.checkNotNullParameter(e, "it");
            Log.d("AppDebug", "getTours: " + e);
            return;
         // Any other kind, 2 included, is logged as a failed data delete.
         default:
            AppUtils.checkNotNullParameter(e, "e");
            Log.d("AppDebug", "deleteData: data delete failed: " + e);
            return;
      }
   }

   public FailureHandler(int kind) {
      this.kind = kind;
   }
}
