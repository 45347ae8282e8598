/*
 * Queued Runnable that prepares the service's engine and then has it process the stored event for
 * the stored app id, in that order on each run.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzaw;

public final class ServiceTask implements Runnable {

   public final MeasurementServiceImpl service;

   public final zzaw event;

   public final String appId;

   public ServiceTask(MeasurementServiceImpl service, zzaw event, String appId) {

      this.service = service;
      this.event = event;
      this.appId = appId;

   }

   @Override
   public final void run() {

      service.engine.prepare();

      service.engine.processEvent(event, appId);

   }
}
