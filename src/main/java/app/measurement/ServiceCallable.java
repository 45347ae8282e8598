/*
 * Callable bound to a measurement service whose call prepares the engine, requires the store to be
 * initialized, checks that the store is on its worker thread, and checks the runtime instance.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzaw;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {

   public final MeasurementServiceImpl service;

   public ServiceCallable(MeasurementServiceImpl service, zzaw event, String id) {
      this.service = service;
   }

   @Override
   public final Object call() throws Exception {
      service.engine.prepare();

      MeasurementStore store = service.engine.store;

      MeasurementEngine.requireInitialized(store);

      store.checkOnWorker();

      MeasurementRuntime.checkInstance();
      throw null;
   }
}
