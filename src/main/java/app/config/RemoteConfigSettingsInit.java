/*
 * Configures a Firebase Remote Config settings builder through a stateless Kotlin lambda that is
 * shared as one instance; it sets the minimum fetch interval and returns Unit.
 */
package app.config;

public final class RemoteConfigSettingsInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final app.config.RemoteConfigSettingsInit INSTANCE = new app.config.RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Object invoke(java.lang.Object settings) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder remoteConfigSettings = (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder) settings;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
        // 3600 seconds is one hour, so a fetch sooner than that after the last one is served from
        // the cached values.
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(3600L);
        return kotlin.Unit.INSTANCE;
    }
}
