/*
 * Dagger-style factory that hands out the NetworkModule's base CookieManager;
 * Preconditions.checkNotNull throws NullPointerException if the module returns null.
 */
package com.lorsatix;

import java.net.CookieManager;
import dagger.internal.Preconditions;

public final class CookieManagerFactory implements DaggerFactory<CookieManager> {
   private final NetworkModule module;

   public CookieManagerFactory(NetworkModule module) {
      this.module = module;
   }

   public static CookieManagerFactory create(NetworkModule module) {
      return new CookieManagerFactory(module);
   }

   public static CookieManager provideCookieManager(NetworkModule module) {
      return Preconditions.checkNotNull(module.provideBaseCookieManager());
   }

   @Override
   public CookieManager get() {
      // Nothing is cached, so every get call asks the module again.
      return provideCookieManager(this.module);
   }
}
