/*
 * Reduces an int to the range 1..127. Encode takes the remainder mod 127, adds 127 when that
 * remainder is negative, then adds 1. Decode subtracts 1, so decode(encode(x)) equals x only for x
 * in 0..126.
 */
package com.lorsatix;

public final class IntMixer extends BaseCharMapper {
   public static int state = 3;
   public static int checkValue;
   public static int one = 1;
   public static int two = 2;

   public static int seedValue() {
      return 41;
   }

   public static int zeroValue() {
      return 0;
   }

   public static int oneValue() {
      return 1;
   }

   public static int twoValue() {
      return 2;
   }

   @Override
   public int decode(int value) {
      // The branches here and in encode only touch the shared static fields state and checkValue,
      // never the result.
      if (state * (one + state) % two != checkValue) {
         state = 20;
         checkValue = 89;
         if ((seedValue() + oneValue()) * seedValue() % two != zeroValue()) {
            state = 24;
            checkValue = seedValue();
         }
      }

      return value - 1;
   }

   @Override
   public int encode(int data) {
      // Example: encode(130) gives 3 and then 4, encode(-1) gives 126 and then 127, and
      // encode(127) gives 0 and then 1.
      int result = data % 127;
      if (result < 0) {
         if (state * (oneValue() + state) % twoValue() != 0) {
            state = 70;
            int seed = seedValue();
            if (state * (one + state) % two != 0) {
               state = 56;
               checkValue = seedValue();
            }

            checkValue = seed;
         }

         result += 127;
      }

      ++result;
      return result;
   }
}
