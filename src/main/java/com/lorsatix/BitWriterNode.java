/*
 * Immutable node in a chain linked backward: each append returns a new child whose parent is the
 * node it was called on, and chains start from EMPTY.
 */
package com.lorsatix;

import com.google.zxing.common.BitArray;

abstract class BitWriterNode {
   /**
    * Shared root with a null parent and zero start byte and bit.
    */
   static final BitWriterNode EMPTY = new BitRangeEncoder(null, 0, 0);
   private final BitWriterNode parent;

   BitWriterNode(BitWriterNode parent) {
      this.parent = parent;
   }

   final BitWriterNode appendFixed(int startByte, int startBit) {
      return new BitRangeEncoder(this, startByte, startBit);
   }

   final BitWriterNode appendVariable(int startByte, int startBit) {
      return new VariableBitEncoder(this, startByte, startBit);
   }

   final BitWriterNode getParent() {
      return this.parent;
   }

   /**
    * Each subclass defines how it writes into the given BitArray.
    */
   abstract void write(BitArray bitArray, byte[] bytes);
}
