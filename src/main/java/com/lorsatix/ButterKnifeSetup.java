package com.lorsatix;

import butterknife.Unbinder;

public final class ButterKnifeSetup {
   // Reading the constant forces Unbinder to be initialized
   static {
      Unbinder unbinder = Unbinder.EMPTY;
   }

   /**
    * The body is empty. Calling it only forces class initialization, which runs the static block
    * once.
    */
   public static void setup() {
   }
}
