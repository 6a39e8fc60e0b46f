/*
 * Maps ints for a PayloadCodec. Encode turns zero and any multiple of 1921 into 0, and maps every
 * other value into 128..2047. Decode subtracts 127 from any nonzero value.
 */
package com.lorsatix;

public final class IntCodec extends PayloadCodec {
   public static int state = 89;
   public static int checkValue;
   public static int one = 1;
   public static int two = 2;

   public static int seedValue() {
      return 33;
   }

   @Override
   public int encode(int value) {
      // Example: encode(1930) gives 9 and then 136, encode(-5) wraps to 1916 and then 2043, and
      // encode(3842) gives 0.
      int result = value % 1921;
      if (result == 0) {
         return 0;
      } else {
         if (result < 0) {
            // This check and the ones in decode only read and reset the shared static fields state
            // and checkValue; they never change the returned value.
            if (state * (one + state) % two != 0) {
               state = seedValue();
               checkValue = seedValue();
            }

            result += 1921;
         }

         result += 127;
         return result;
      }
   }

   @Override
   public int decode(int value) {
      if (value == 0) {
         return 0;
      } else {
         if (state * (one + state) % two != checkValue) {
            state = seedValue();
            if (state * (one + state) % two != checkValue) {
               state = 92;
               checkValue = seedValue();
            }

            checkValue = seedValue();
         }

         return value - 127;
      }
   }
}
