/*
 * Declares the Binder interface of a remote measurement service, covering event logging, user and
 * conditional user properties, per-app registration, reset and uninstall, sessions, default event
 * parameters, the app instance id and encoded event bytes. Every method can throw RemoteException
 * because calls cross a process boundary. Most methods take a zzq for the calling app, and origin
 * and name filters may be null.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementService extends IInterface {

   /**
    * Like getUserPropertiesByOrigin, this takes a package name string rather than a zzq.
    */
   List getUserConditionalProperties(
      String packageName,
      @Nullable String origin,
      @Nullable String name) throws RemoteException;

   void setUserProperty(

      zzlo userProperty,

      zzq appInfo) throws RemoteException;

   void logEvent(

      zzaw event,

      zzq appInfo) throws RemoteException;

   void registerApp(

      zzq appInfo) throws RemoteException;

   List queryConditionalUserProperties(

      @Nullable String origin,

      @Nullable String name,

      zzq appInfo) throws RemoteException;

   /**
    * Carries only a timestamp and strings, with no zzq.
    */
   void recordTimedEvent(

      long timestamp,

      @Nullable String name,

      @Nullable String origin,

      String param) throws RemoteException;

   void startNewSession(

      zzq appInfo) throws RemoteException;

   List getUserProperties(

      @Nullable String packageName,

      @Nullable String origin,

      boolean safeUserProperties,

      zzq appInfo) throws RemoteException;

   void resetData(

      zzq appInfo) throws RemoteException;

   void setConditionalUserProperty(

      zzac conditionalProperty,

      zzq appInfo) throws RemoteException;

   void uninstallApp(

      zzq appInfo) throws RemoteException;

   void setDefaultEventParameters(

      Bundle params,

      zzq appInfo) throws RemoteException;

   List getUserPropertiesByOrigin(
      String packageName,
      @Nullable String origin,
      @Nullable String name,
      boolean safeUserProperties) throws RemoteException;

   @Nullable
   byte[] getEventBytes(

      zzaw event,

      String appId) throws RemoteException;

   @Nullable
   String getAppInstanceId(

      zzq appInfo) throws RemoteException;
}
