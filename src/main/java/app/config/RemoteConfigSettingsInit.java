package app.config;

/**
 * Settings block for remote config. It keeps no fields, so the shared INSTANCE serves every
 * caller.
 */
public final class RemoteConfigSettingsInit extends cast.Lambda implements functions.Function1 {
    public static final app.config.RemoteConfigSettingsInit INSTANCE = new app.config.RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        super(1);
    }

    @Override // functions.Function1
    public final java.lang.Object invoke(java.lang.Object settings) {
        remoteconfig.RemoteConfigSettings.Builder remoteConfigSettings = (remoteconfig.RemoteConfigSettings.Builder) settings;
        app.util.AppUtils.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
        // Cached values are reused for at least an hour (3600 s) between fetches.
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(3600L);
        return core.Unit.INSTANCE;
    }
}
