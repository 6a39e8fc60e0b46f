/*
 * Wraps a Context and returns its package name, reading it again on each call.
 */
package com.lorsatix;

import android.content.Context;

public class PackageNameProvider {
   public final Context context;

   public PackageNameProvider(Context context) {
      this.context = context;
   }

   public String getAppPackageName() {
      return this.context.getPackageName();
   }
}
