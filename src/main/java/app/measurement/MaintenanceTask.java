/*
 * Runs one of three maintenance jobs chosen by an integer type, casting the single payload to what
 * that job needs. Type 0 drops a connection manager's service and reconnects. Type 1 records that
 * the app went to the background and may end the session. Any other type sweeps asset pack slice
 * directories and marks directories of other versions as stale.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.w_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class MaintenanceTask implements Runnable {
   public final int taskType;
   public final Object payload;

   public MaintenanceTask(Object payload, int type) {
      this.taskType = type;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch(this.taskType) {
         case 0: {
            // The service is set to null before reconnect, so reconnect starts from a disconnected
            // state.
            ServiceConnectionManager appLifecycleService = ((ConnectionCallback) this.payload).connection;
            appLifecycleService.service = null;
            appLifecycleService.reconnect();
            return;
         }
         case 1: {
            BackgroundEvent event = (BackgroundEvent) this.payload;
            BackgroundTracker service = event.tracker;
            long stoppedAtMillis = event.timeMillis;
            long stoppedAtElapsedRealtime = event.elapsedRealtime;

            // The background flag is stored before the session is handled and before _ab is
            // logged.
            service.owner.checkOnWorker();
            service.owner.runtime.logger().info.log("Application going to the background");
            service.owner.runtime.prefs().inBackground.set(true);
            Bundle extras = new Bundle();

            // When sessions are not kept in the background, the timeout is cancelled and the
            // session is ended at the elapsed realtime captured with the event.
            if (!service.owner.runtime.config.keepsSessionInBackground()) {
               service.owner.sessionTracker.timeout.cancel();
               service.owner.sessionTracker.endSession(false, false, stoppedAtElapsedRealtime);
            }

            // _ab is logged with origin auto in both cases, stamped with the event's wall-clock
            // time and an empty bundle.
            service.owner.runtime.events().logEvent("auto", "_ab", stoppedAtMillis, extras);
            return;
         }
         default: {
            w_2 ve = (w_2) this.payload;
            ArrayList<File> allSlices = (ArrayList<File>) ve.h();

            for (File file : allSlices) {
               // Entries for which listFiles returns null, such as plain files or unreadable
               // paths, are skipped.
               if(file.listFiles() != null) {
                  w_2.i(file);
                  // For example, if d returns 3 while b.a() returns 4, the file 3/stale.tmp is
                  // created inside this directory; when the two match, no marker is written.
                  long doesAppExist = w_2.d(file, false);
                  long currentAppVersion = ve.b.a();

                  // marks directories of other versions as stale
                  if(currentAppVersion != doesAppExist) {
                     File versionDir = new File(file, String.valueOf(doesAppExist));
                     File staleMarker = new File(versionDir, "stale.tmp");
                     try {
                        staleMarker.createNewFile();
                     }
                     catch(IOException ie) {
                        w_2.c.error("Could not write staleness marker.");
                     }
                  }
                  // The directory is listed again after any marker is written, and i is applied to
                  // each child.
                  File[] files = file.listFiles();

                  for(File child : files) {
                     w_2.i(child);
                  }
               }
            }
            return;
         }
      }
   }
}
