/*
 * Turns a resource id, or a view's id, into its resource entry name, falling back to fixed strings
 * when the lookup fails.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.view.View;

public final class Debug {
   public static String a(Context context, int id) {
      try {
         if (id != -1) {
            return context.getResources().getResourceEntryName(id);
         }
         return "UNKNOWN";
      } catch (Exception e) {
         // No entry for id 42 gives "?42".
         return "?" + id;
      }
   }

   public static String b(View view) {
      try {
         return view.getContext().getResources().getResourceEntryName(view.getId());
      } catch (Exception e) {
         return "UNKNOWN";
      }
   }
}
