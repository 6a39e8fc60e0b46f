/*
 * Logs a failed optional module install request, with its exception, under the OptionalModuleUtils
 * tag. The private constructor leaves INSTANCE as the shared object.
 */
package com.lorsatix;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class OptionalModuleInstallFailureListener implements OnFailureListener {

   public static final OptionalModuleInstallFailureListener INSTANCE =
      new OptionalModuleInstallFailureListener();

   @Override
   public final void onFailure(Exception e) {
      Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
   }

   private OptionalModuleInstallFailureListener() {
   }
}
