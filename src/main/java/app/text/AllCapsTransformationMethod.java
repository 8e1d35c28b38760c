/*
 * Shows text upper-cased using the locale read from the context's configuration at construction,
 * as a TextView transformation.
 */
package app.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
   public Locale locale;

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      // Returns a plain String, so spans on the source are dropped; case rules follow the locale,
      // e.g. "i" becomes "İ" under Turkish.
      return source != null ? source.toString().toUpperCase(this.locale) : null;
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
   }

   public AllCapsTransformationMethod(Context context) {
      super();
      // Read once; a later configuration change is seen only if the locale field is reassigned.
      this.locale = context.getResources().getConfiguration().locale;
   }
}
