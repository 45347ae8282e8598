package app.measurement;

import measurementbase.BooleanFlag;

/**
 * Shared supplier that returns whether the boolean flag is enabled.
 */
public final class FlagSupplier implements ModelNotificationProxy {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        // touches the settings holder before reading the flag
        SettingEntry remoteConfig = ModelSettingsProxy.BASE_SETTING;
        return BooleanFlag.INSTANCE.get().isEnabled();
    }
}
