/*
 * Holds one LuminanceSource for its whole life and exposes its size, while subclasses supply the
 * black matrix, single black rows, and a fresh instance of their own kind for another source.
 */
package com.lorsatix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitArray;

public abstract class AbstractStep {
   private final LuminanceSource context;

   protected AbstractStep(LuminanceSource context) {
      this.context = context;
   }

   public abstract AbstractStep createBinarizer(LuminanceSource context);

   /**
    * getCode yields the source height and getLevel the width.
    */
   public final int getCode() {
      return this.context.getHeight();
   }

   public final LuminanceSource getContext() {
      return this.context;
   }

   public final int getLevel() {
      return this.context.getWidth();
   }

   public abstract BitMatrix getBlackMatrix() throws CachedStatelessException;

   public abstract BitArray getBlackRow(int row, BitArray bits) throws CachedStatelessException;
}
