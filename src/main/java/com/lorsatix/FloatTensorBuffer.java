/*
 * TensorBuffer backed by 32-bit floats. Reads copy out flatSize values, and int reads truncate
 * each float. Both loaders check the length against the shape, resize, then overwrite the buffer
 * from its start.
 */
package com.lorsatix;

import java.nio.Buffer;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class FloatTensorBuffer extends TensorBuffer {
   private static final DataType DATA_TYPE;

   FloatTensorBuffer(int[] shape) {
      super(shape);
   }

   @Override
   public DataType getDataType() {
      return DATA_TYPE;
   }

   @Override
   public float[] readFloatArray() {
      ((Buffer)this.buffer).rewind();
      // Rewinding first makes the float view begin at element zero; without it, a read after an
      // earlier put would start at the old position.
      float[] arr = new float[this.flatSize];
      this.buffer.asFloatBuffer().get(arr);
      return arr;
   }

   @Override
   public int[] readIntArray() {
      ((Buffer)this.buffer).rewind();
      float[] original = new float[this.flatSize];
      this.buffer.asFloatBuffer().get(original);
      int[] arr = new int[this.flatSize];

      for(int i = 0; i < this.flatSize; ++i) {
         // The cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
         arr[i] = (int)original[i];
      }

      return arr;
   }

   @Override
   public int getNumBytes() {
      // This is the size of one element, which is 4 bytes for FLOAT32, not the size of the whole
      // buffer.
      return DATA_TYPE.byteSize();
   }

   @Override
   public void loadFloatArray(float[] src, int[] shape) {
      Preconditions3.checkNotNull(src, "The array to be loaded cannot be null.");
      // Flat size is the product of the shape's dimensions, so shape [2, 3] needs exactly 6
      // values.
      Preconditions3.checkArgumentWithMessage(src.length == TensorBuffer.getFlatSize(shape), "The size of the array to be loaded does not match the specified shape.");
      this.resize(shape);
      ((Buffer)this.buffer).rewind();
      this.buffer.asFloatBuffer().put(src);
   }

   @Override
   public void loadIntArray(int[] src, int[] shape) {
      Preconditions3.checkNotNull(src, "The array to be loaded cannot be null.");
      Preconditions3.checkArgumentWithMessage(src.length == TensorBuffer.getFlatSize(shape), "The size of the array to be loaded does not match the specified shape.");
      this.resize(shape);
      ((Buffer)this.buffer).rewind();
      float[] floatArray = new float[src.length];
      int i = 0;
      int[] values = src;
      int count = src.length;

      for(int index = 0; index < count; ++index) {
         int val = values[index];
         // Each int becomes a float, and values above 2^24 in magnitude can round: 16777217 is
         // stored as 16777216.
         floatArray[i++] = (float)val;
      }

      this.buffer.asFloatBuffer().put(floatArray);
   }

   FloatTensorBuffer() {
   }

   static {
      DATA_TYPE = DataType.FLOAT32;
   }
}
