/*
 * Stateless success callback for deleting stored data, shared through INSTANCE: it ignores the
 * Void result, writes a debug line under the AppDebug tag and returns Unit.
 */
package app.repo;

import android.util.Log;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DeleteDataSuccessHandler extends Lambda implements Function1 {
   public static final DeleteDataSuccessHandler INSTANCE = new DeleteDataSuccessHandler();

   @Override
   public final Object invoke(Object object) {
      Void result = (Void) object;
      Log.d("AppDebug", "deleteData: data deleted successfully");
      return Unit.INSTANCE;
   }

   public DeleteDataSuccessHandler() {
      super(1);
   }
}
