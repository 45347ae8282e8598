package app.measurement;

import measurementbase.LongFlag;

public final class IntSupplier implements ModelNotificationProxy {

   public static final IntSupplier INSTANCE = new IntSupplier();
   @Override
   public final Object get() {
      // touches the settings holder before reading the flag
      SettingEntry remoteConfig = ModelSettingsProxy.BASE_SETTING;
      // The long flag is narrowed to int, so values outside the int range wrap.
      return (int) LongFlag.INSTANCE.get().longValue();

   }
}
