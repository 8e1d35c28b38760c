/*
 * Overrides Kotlin's platform hook for adding suppressed exceptions. It chooses between
 * Throwable.addSuppressed and the superclass version based on the Android SDK level, which
 * SdkVersion reads once by reflection when the class is first loaded.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public class PlatformThrowableAdapter extends kotlin.internal.PlatformImplementations {

    public static final class SdkVersion {
        // Android SDK level read through reflection, or null when it is not available
        public static final Integer sdkInt = getAndroidSdkVersion();

        private static Integer getAndroidSdkVersion() {
            Integer version;
            try {
                // Reflection lets this code run off Android as well; SDK_INT is a static field, so
                // get takes null.
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
                if (field instanceof Integer) {
                    version = (Integer) field;
                } else {
                    version = null;
                }
                // A zero or negative level is treated the same as having no level.
                if (version == null || version.intValue() <= 0) {
                    return null;
                }
                return version;
            } catch (Throwable ignored) {
                return null;
            }
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        boolean supported;
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer version = SdkVersion.sdkInt;
        // Null means no Android level was found, and addSuppressed is used. Levels below 19 go to
        // super.addSuppressed instead.
        if (version == null || version.intValue() >= 19) {
            supported = true;
        } else {
            supported = false;
        }
        if (supported) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
