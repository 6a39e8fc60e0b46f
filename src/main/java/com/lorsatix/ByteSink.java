/*
 * Abstract byte destination that accepts either a ByteBuffer or a slice of an array.
 */
package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink {
  public abstract void writeBuffer(ByteBuffer buf) throws IOException;

  public abstract void writeBytes(byte[] bytes, int off, int len) throws IOException;
}
