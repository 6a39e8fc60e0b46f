/*
 * Abstract formatter of a temporal field value into localized text, reached through one shared
 * instance that the nested Holder creates on the first getInstance call.
 */
package com.lorsatix;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LocalizedTextProvider {
   private static final AtomicReference<LocalizedTextProvider> instance = new AtomicReference<>();

   static LocalizedTextProvider getInstance() {
      return LocalizedTextProvider.Holder.INSTANCE;
   }

   public abstract String format(TemporalField field, long value, TextStyle style, Locale locale);

   // Lazily installs the default provider unless one was set before.
   static class Holder {
      static final LocalizedTextProvider INSTANCE = createInstance();

      static LocalizedTextProvider createInstance() {
         // compareAndSet keeps any provider already stored, and get then returns whichever one is
         // in place.
         LocalizedTextProvider.instance.compareAndSet(null, new DefaultLocalizedTextProvider());
         return LocalizedTextProvider.instance.get();
      }
   }
}
