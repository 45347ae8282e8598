/*
 * Packs several unrelated background jobs into one Runnable: the integer type picks what run does,
 * and target and argument are cast to whatever that job expects. Type 0 fills an AtomicReference
 * with a config string and notifies a waiter. Type 1 asks a connected measurement service to reset
 * data. Type 2 and the default branch hand a task's result or exception to a listener under a
 * lock. Type 3 runs a Callable into a completable task, and type 4 drives the asset pack
 * extraction loop.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;
import com.google.android.play.core.assetpacks.c1_2;
import com.google.android.play.core.assetpacks.e2_2;
import com.google.android.play.core.assetpacks.j0_2;
import com.google.android.play.core.assetpacks.m1_2;
import com.google.android.play.core.assetpacks.o0_2;
import com.google.android.play.core.assetpacks.o1_2;
import com.google.android.play.core.assetpacks.p0_2;
import com.google.android.play.core.assetpacks.q2_2;
import com.google.android.play.core.assetpacks.t_2;
import com.google.android.play.core.assetpacks.v1_2;
import com.google.android.play.core.assetpacks.x1_2;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import callables.BundleCheck;
import checks.Preconditions;
import extraction.ExtractionTask;
import content.ContentTypeMapper;
import playtasks.FailureListener;
import playtasks.FailureListenerCompletion;
import playtasks.PlayTask;
import tasks.CompletableTask;
import tasks.ResultTask;
import tasks.SuccessListener;
import tasks.SuccessListenerCompletion;

public final class DispatchTask implements Runnable {
   /**
    * Selects the branch in run; any value other than 0 to 4 falls into the failure-listener
    * branch.
    */
   public final int taskType;
   /**
    * Target and argument are cast per branch, so a type paired with the wrong objects throws
    * ClassCastException in run.
    */
   public final Object target;
   public final Object argument;

   public DispatchTask(Object target, Object argument, int type) {
      this.target = target;
      this.argument = argument;
      this.taskType = type;
   }

   /**
    * Takes argument before target, the reverse of the other constructor; the ContentTypeMapper is
    * not stored.
    */
   public DispatchTask(Object argument, Object target, int type,
          ContentTypeMapper ignored) {
      this.target = target;
      this.argument = argument;
      this.taskType = type;
   }

   @Override  // java.lang.Runnable
   public final void run() {
      switch(this.taskType) {
         case 0: {
            // Holding the reference's own monitor is what makes the notify below legal; the
            // waiting thread must wait on the same object.
            synchronized ((AtomicReference) this.argument) {
               try {
                  AtomicReference reference = (AtomicReference) this.argument;
                  MeasurementController controller = (MeasurementController) this.target;
                  // Because notify sits in finally, a read that throws still releases the waiter,
                  // which then sees whatever value the reference already held.
                  reference.set(controller.runtime.config.getString(controller.runtime.identity().getAppId(), ModelSettingsProxy.STRING_SETTING));
               } finally {
                  // wakes the thread waiting for the value
                  ((AtomicReference) this.argument).notify();
               }
               return;
            }
         }
         case 1: {
            MeasurementService measurementservice = ((ServiceConnectionManager) this.target).service;
            // With no bound service the reset is only logged, and afterReset is not called.
            if(measurementservice == null) {
               ((ServiceConnectionManager) this.target).runtime.logger().error.log("Failed to reset data on the service: not connected to service");
            }
            else {
               // A RemoteException is only logged; afterReset still runs afterwards, whether or
               // not the remote reset succeeded.
               try {
                  Preconditions.checkNotNull((zzq) this.argument);
                  measurementservice.resetData(((zzq) this.argument));
               }
               catch(RemoteException remoteexception) {
                  ((ServiceConnectionManager) this.target).runtime.logger().error.logArg("Failed to reset data on the service: remote exception", ((Object)remoteexception));
               }

               ((ServiceConnectionManager) this.target).afterReset();
            }

            return;
         }
         case 2: {
            // The listener is read and invoked while holding the completion's lock; when it is
            // null the result is not delivered.
            synchronized(((SuccessListenerCompletion) this.target).lock) {
               SuccessListener listener = ((SuccessListenerCompletion) this.target).listener;
               if(listener != null) {
                  listener.onSuccess(((ResultTask) this.argument).getResult());
               }

               return;
            }
         }
         case 3: {
            try {
               // An Exception fails the task directly; any other Throwable, such as an Error, is
               // wrapped in a RuntimeException, so fail receives an Exception on both paths.
               Object result = ((Callable) this.target).call();
               ((CompletableTask) this.argument).complete(result);
            }
            catch(Exception exc) {
               ((CompletableTask) this.argument).fail(exc);
            }
            catch(Throwable th) {
               RuntimeException rt = new RuntimeException(th);
               ((CompletableTask) this.argument).fail(rt);
            }

            return;
         }
         case 4: {
            t_2 packService = ((t_2) this.argument);
            Bundle bundle = ((Bundle) this.target);
            c1_2 recipientextractor = packService.g;
            Objects.requireNonNull(recipientextractor);
            // The extraction loop runs only when the check built from the bundle returns true;
            // otherwise the task ends without doing anything.
            if(((Boolean) recipientextractor.c(new BundleCheck(recipientextractor, bundle))).booleanValue()) {
               p0_2 assetpacksservice = ((t_2) this.argument).h;
               Objects.requireNonNull(assetpacksservice);
               p0_2.k.info("Run extractor loop");
               // compareAndSet on j lets only one caller enter the loop; a concurrent caller finds
               // it already true, logs a warning and returns.
               if(assetpacksservice.j.compareAndSet(false, true)) {
                  while(true) {
                     ExtractionTask tome;
                     try {
                        // A null task from i ends the loop.
                        tome = assetpacksservice.i.a();
                     }
                     catch(o0_2 assetpackextractionexception) {
                        p0_2.k.error("Error while getting next extraction task: %s", assetpackextractionexception.getMessage());
                        // A non-negative t is passed to l and to a; a negative t skips both.
                        // Either way the task becomes null, so this error also ends the loop.
                        if(assetpackextractionexception.t >= 0) {
                           ((q2_2) assetpacksservice.h.a()).l(assetpackextractionexception.t);
                           assetpacksservice.a(assetpackextractionexception.t, ((Exception) assetpackextractionexception));
                        }

                        tome = null;
                     }

                     if(tome == null) {
                        break;
                     }
                     else {
                        try {
                           // Each of the six known task types goes to its own handler among fields
                           // b to g.
                           if((tome instanceof j0_2)) {
                              assetpacksservice.b.a(((j0_2) tome));
                           }
                           else if((tome instanceof e2_2)) {
                              assetpacksservice.c.a(((e2_2) tome));
                           }
                           else if((tome instanceof m1_2)) {
                              assetpacksservice.d.a(((m1_2) tome));
                           }
                           else if((tome instanceof o1_2)) {
                              assetpacksservice.e.a(((o1_2) tome));
                           }
                           else if((tome instanceof v1_2)) {
                              assetpacksservice.f.a(((v1_2) tome));
                           }
                           else {
                              if(!(tome instanceof x1_2)) {
                                 // An unrecognized type is logged and skipped; continue fetches
                                 // the next task instead of ending the loop.
                                 p0_2.k.error("Unknown task type: %s", tome.getClass().getName());
                                 continue;
                              }
                              assetpacksservice.g.a(((x1_2) tome));
                           }
                        }
                        catch(Exception exc) {
                           // A failing handler does not stop the loop: the task's sessionId is
                           // passed to l and a, and the next task is fetched.
                           p0_2.k.error("Error during extraction task: %s", exc.getMessage());
                           ((q2_2) assetpacksservice.h.a()).l(tome.sessionId);
                           assetpacksservice.a(tome.sessionId, ((Exception) exc));
                        }
                     }
                  }
                  // Clears the flag once no task remains, so a later run can start the loop again.
                  assetpacksservice.j.set(false);
                  return;
               }
               else {
                  p0_2.k.warning("runLoop already looping; return");
                  return;
               }
            }
            return;
         }
         default: {
            // Any type outside 0 to 4 ends up here. The exception is copied under the task's lock
            // while the completion lock is still held, so the two locks are always taken in that
            // order.
            synchronized(((FailureListenerCompletion) this.target).lock) {
               FailureListener listener = ((FailureListenerCompletion) this.target).listener;
               if(listener != null) {
                  PlayTask task = ((PlayTask) this.argument);
                  Exception exception = null;
                  synchronized(task.lock) {
                     exception = task.exception;
                  }

                  listener.onFailure(exception);
               }

               return;
            }
         }
      }
   }
}
