/*
 * Decodes Binder transactions for the measurement service: onTransact reads each call's arguments
 * from the Parcel in a fixed order, calls ensureConsumed, casts itself to MeasurementServiceImpl,
 * then queues a task on the worker or calls the implementation directly. Afterwards it writes a
 * no-exception reply plus any result. Queued calls run their checks before runOnWorker, so nothing
 * is queued unless the checks return normally. Codes without a case return false.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.gms.measurement.internal.zzq;

import checks.Preconditions;
import measurementbase.ParcelUtil;
import measurementbase.RemoteStub;
import servicetasks.ServiceRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends RemoteStub implements MeasurementService {

   public MeasurementServiceStub()
   {
      super("com.google.android.gms.measurement.internal.IMeasurementService");
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {

      // Codes 3 and 8 have no case and reach default, like any unknown code.
      switch (code) {

         case 1: {

            // Arguments must be read in the order the caller wrote them; reordering these reads
            // would misparse the Parcel.
            zzaw event = (zzaw) ParcelUtil.readParcelable(data, zzaw.CREATOR);
            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);

            ParcelUtil.ensureConsumed(data);

            // This cast ties the stub to MeasurementServiceImpl; any other subclass throws
            // ClassCastException here.
            MeasurementServiceImpl service = (MeasurementServiceImpl)this;

            // The event itself must be non-null, while appInfo is checked through validateApp.
            Objects.requireNonNull(event, "null reference");

            service.validateApp(appInfo);

            // The task runs later on the worker, so the reply is written before the event is
            // processed.
            service.runOnWorker(new ServiceRunnable(service, event, appInfo, 1));

            reply.writeNoException();

            break;

         }

         case 2: {

            zzlo userProperty = (zzlo) ParcelUtil.readParcelable(data, zzlo.CREATOR);
            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);

            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            Objects.requireNonNull(userProperty, "null reference");
            service.validateApp(appInfo);

            service.runOnWorker(new UserPropertyTask(service, userProperty, appInfo));

            reply.writeNoException();

            break;

         }

         case 4: {

            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);
            ParcelUtil.ensureConsumed(data);
            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            service.validateApp(appInfo);
            // Queues AppInfoTask with type 1; code 6 queues the same task with type 0.
            service.runOnWorker(new AppInfoTask(service, appInfo, 1));

            reply.writeNoException();

            break;

         }

         case 5: {

            zzaw event = (zzaw) ParcelUtil.readParcelable(data, zzaw.CREATOR);
            String appId = data.readString();
            // The second string is read only to move past it and is discarded.
            data.readString();
            ParcelUtil.ensureConsumed(data);
            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            Objects.requireNonNull(event, "null reference");
            Preconditions.checkNotEmpty(appId);

            // The caller is checked against the appId with true, whereas code 18 passes false.
            service.checkCaller(appId, true);

            service.runOnWorker(new ServiceTask(service, event, appId));

            reply.writeNoException();

            break;

         }

         case 6: {

            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);

            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            service.validateApp(appInfo);
            service.runOnWorker(new AppInfoTask(service, appInfo, 0));

            reply.writeNoException();

            break;

         }

         case 7: {

            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);
            // Any non-zero int counts as true.
            boolean includeInternal = data.readInt() != 0;
            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            service.validateApp(appInfo);

            String packageName = appInfo.t;
            Preconditions.checkNotNull(packageName);

            // The query runs on the scheduler, but this binder thread blocks in get until it
            // finishes.
            Future future = service.engine.
               scheduler().submit(new UserPropertiesQuery(service, packageName));

            List list = null;

            try {

               future = (FutureTask)future;

               Object result = ((FutureTask) future).get();

               // Records arrive as UserPropertyRecord and are turned into parcelable zzlo values
               // one by one.
               List records = (List)result;

               list = new ArrayList(records.size());

               Iterator iterator = records.iterator();

               while (true) {

                  if (!iterator.hasNext()) {

                     break;

                  }

                  UserPropertyRecord userProperty = (UserPropertyRecord)iterator.next();

                  // internal properties are only returned when asked for
                  if (!includeInternal && MeasurementUtils.isInternalName(userProperty.name)) {

                     continue;

                  }

                  zzlo value = new zzlo(userProperty);

                  list.add(value);

               }

            } catch (InterruptedException | ExecutionException e) {

               // On interruption or failure the error is logged and list stays null, so null is
               // what writeTypedList receives.
               service.engine.logger().error.logArgs("Failed to get user properties. appId", MeasurementLogger.safeAppId(appInfo.t), e);

            }

            reply.writeNoException();
            reply.writeTypedList(list);

            break;

         }

         case 9: {

            zzaw event = (zzaw) ParcelUtil.readParcelable(data, zzaw.CREATOR);
            String packageName = data.readString();
            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            // Codes 9 to 12, 14 to 17 and 20 call the implementation synchronously and write its
            // result; codes 1, 2, 4 to 6, 13, 18 and 19 queue work.
            byte[] bytes = service.getEventBytes(event, packageName);

            reply.writeNoException();
            reply.writeByteArray(bytes);

            break;

         }

         case 10: {

            long timestamp = data.readLong();
            String name = data.readString();
            String origin = data.readString();
            String param = data.readString();
            ParcelUtil.ensureConsumed(data);
            MeasurementServiceImpl service = (MeasurementServiceImpl) this;
            service.recordTimedEvent(timestamp, name, origin, param);
            reply.writeNoException();
            break;
         }

         case 11: {

            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);
            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            String appInstanceId = service.getAppInstanceId(appInfo);

            reply.writeNoException();
            reply.writeString(appInstanceId);

            break;

         }

         case 12: {

            zzac conditionalProperty = (zzac) ParcelUtil.readParcelable(data, zzac.CREATOR);
            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);
            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            service.setConditionalUserProperty(conditionalProperty, appInfo);

            reply.writeNoException();

            break;

         }

         case 13: {

            zzac conditionalProperty = (zzac) ParcelUtil.readParcelable(data, zzac.CREATOR);
            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            Objects.requireNonNull(conditionalProperty, "null reference");
            // Requires a non-null v and a non-empty t; t is the caller that gets checked, and a
            // new zzac built from the property is what gets queued.
            Preconditions.checkNotNull(conditionalProperty.v);
            Preconditions.checkNotEmpty(conditionalProperty.t);

            service.checkCaller(conditionalProperty.t, true);
            zzac value = new zzac(conditionalProperty);

            service.runOnWorker(new ConditionalPropertyTask(service, value, 0));

            reply.writeNoException();

            break;

         }

         case 14: {

            String packageName = data.readString();
            String origin = data.readString();
            ClassLoader loader = ParcelUtil.CLASS_LOADER;
            boolean includeInternal = data.readInt() != 0;

            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);

            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            List list = service.getUserProperties(packageName, origin, includeInternal, appInfo);

            reply.writeNoException();
            reply.writeTypedList(list);

            break;

         }

         case 15: {

            String packageName = data.readString();
            String origin = data.readString();
            String name = data.readString();
            ClassLoader loader = ParcelUtil.CLASS_LOADER;
            boolean includeInternal = data.readInt() != 0;

            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            List list = service.getUserPropertiesByOrigin(packageName, origin, name, includeInternal);

            reply.writeNoException();
            reply.writeTypedList(list);

            break;

         }

         case 16: {

            String packageName = data.readString();
            String origin = data.readString();

            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);

            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            List list = service.queryConditionalUserProperties(packageName, origin, appInfo);

            reply.writeNoException();
            reply.writeTypedList(list);

            break;

         }

         case 17: {

            String packageName = data.readString();
            String origin = data.readString();
            String name = data.readString();

            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            List list = service.getUserConditionalProperties(packageName, origin, name);

            reply.writeNoException();
            reply.writeTypedList(list);

            break;

         }

         case 18: {

            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);
            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            // Unlike the other app-info codes, 18 skips validateApp and only requires a non-empty
            // t before checkCaller with false.
            String appId = appInfo.t;

            Preconditions.checkNotEmpty(appId);

            service.checkCaller(appInfo.t, false);
            service.runOnWorker(new AppInfoActionTask(service, appInfo, 0));

            reply.writeNoException();

            break;

         }

         case 19: {

            Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);

            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);

            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            service.validateApp(appInfo);
            String appId = appInfo.t;
            Preconditions.checkNotNull(appId);
            // The bundle is queued against the app id taken from appInfo.t.
            service.runOnWorker(new DefaultParametersTask(service, appId, bundle));

            reply.writeNoException();

            break;

         }

         case 20: {

            zzq appInfo = (zzq) ParcelUtil.readParcelable(data, zzq.CREATOR);
            ParcelUtil.ensureConsumed(data);

            MeasurementServiceImpl service = (MeasurementServiceImpl)
               this;

            // startNewSession is called directly here rather than queued by the stub.
            service.startNewSession(appInfo);

            reply.writeNoException();
            break;

         }

         default:

            // false reports the code as unhandled; each handled case breaks out to return true.
            return false;

      }

      return true;
   }
}
