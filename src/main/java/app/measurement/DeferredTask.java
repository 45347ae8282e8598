/*
 * Runnable that applies a settings object to its owning controller, resets the session at
 * startTime, then hands the same object, index and endTime to the static updateSettings. After
 * FlagGate.check, if the SETTINGS_COMPARISON boolean is true, it also compares that object with
 * otherEvent. The steps run in this fixed order on each run.
 */
package app.measurement;

import measurementbase.FlagGate;

public final class DeferredTask implements Runnable {
   public final ResetPasswordToggleListener sessionEvent;
   public final long startTime;
   public final int index;
   public final ResetPasswordToggleListener otherEvent;
   public final long endTime;
   public final MeasurementController owner;
   public final boolean isForced;
   public DeferredTask(MeasurementController outerProperty, ResetPasswordToggleListener outerSession, long startTime, int index, long endTime, boolean isForced, ResetPasswordToggleListener otherEvent) {
        owner = outerProperty;
        sessionEvent = outerSession;
        this.startTime = startTime;
        this.index = index;
        this.endTime = endTime;
        this.isForced = isForced;
        this.otherEvent = otherEvent;
   }

   @Override
   public final void run() {
        owner.applySettings(sessionEvent);
        owner.resetSession(startTime, false);
        MeasurementController.updateSettings(owner, sessionEvent, index, endTime, true, isForced);

        FlagGate.check();
        // A null first argument is passed where DispatchTask passes an app id.
        if (owner.runtime.config.getBoolean((String) null, ModelSettingsProxy.SETTINGS_COMPARISON)) {
            MeasurementController.compareSettings(owner, sessionEvent, otherEvent);
        }
   }
}
