/*
 * Helpers for the "PREFS" shared preferences file, reached through the single PrefsAccess instance
 * held in accessor. putValue picks the typed editor call from the value's runtime type and applies
 * it, and both readAndClearBoolean and saveMapCameraPosition write through it.
 */
package app.location.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class PrefsHelper {
    public static final PrefsAccess accessor = new PrefsAccess();

    public static final class PrefsAccess {
        // returns the flag and clears it once it has been read as true
        public final boolean readAndClearBoolean(SharedPreferences sharedPreferences, String str) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
            // A missing key reads as false, so an unset flag returns false and nothing is written.
            boolean z = sharedPreferences.getBoolean(str, false);
            Log.d("devD", "checkBoolean: " + str + " " + z);
            if (z) {
                // Stores false rather than removing the key; apply updates the in-memory copy at
                // once, so the next read returns false.
                putValue(sharedPreferences, str, Boolean.FALSE);
            }
            return z;
        }

        public final SharedPreferences getPrefs(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
            SharedPreferences sharedPreferences = context.getSharedPreferences("PREFS", 0);
            kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
            return sharedPreferences;
        }

        public final void putValue(SharedPreferences sharedPreferences, String str, Object obj) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "k");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The checks run in this order. A null value removes the key, and any other type, such
            // as a Double 1.5, is saved as its toString text "1.5" and must be read back with
            // getString.
            if (obj instanceof Boolean) {
                edit.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Integer) {
                edit.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof String) {
                edit.putString(str, (String) obj);
            } else if (obj instanceof Float) {
                edit.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Long) {
                edit.putLong(str, ((Number) obj).longValue());
            } else if (obj == null) {
                edit.remove(str);
            } else {
                edit.putString(str, obj.toString());
            }
            // apply commits in the background and reports no failure to the caller.
            edit.apply();
        }

        public final void saveMapCameraPosition(Context context, Object obj) {
            SharedPreferences prefs = context.getSharedPreferences("PREFS", 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
            // The camera position goes through putValue, so unless it is one of the handled types
            // it is kept as its toString text.
            putValue(prefs, "MapViewCamPos", obj);
        }
    }
}
