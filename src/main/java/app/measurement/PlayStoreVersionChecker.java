/*
 * Decides whether the installed com.android.vending package reports a version code of at least
 * 80837300, reading package info through a PackageAccess built from the runtime's context. A null
 * PackageAccess or any exception is logged as a warning and counts as incompatible.
 */
package app.measurement;

import android.content.pm.PackageInfo;

import wrappers.PackageAccess;
import wrappers.PackageAccessFactory;

public final class PlayStoreVersionChecker {

   public final MeasurementRuntime service;

   public PlayStoreVersionChecker(MeasurementEngine serviceImpl) {
      this.service = serviceImpl.runtime;
   }

   public final boolean isPlayStoreCompatible() {
      try {
         PackageAccess packageManager = PackageAccessFactory.from(this.service.context);

         if (packageManager == null) {

            service.logger().warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");

            return false;

         }

         PackageInfo info = packageManager.getPackageInfo("com.android.vending", 128);

         // For example, 80837299 yields false and 80837300 yields true.
         return info.versionCode >= 80837300;

      } catch (Exception e) {

         service.logger().warning.logArg("Failed to retrieve Play Store version for Install Referrer", e);

         return false;

      }
   }
}
