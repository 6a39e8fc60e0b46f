package com.lorsatix

import java.io.Closeable
import java.io.IOException
import okio.Buffer as Buffer2
import okio.Timeout

/**
 * At end of data read must return -1, never 0, because otherwise it promises at least one byte.
 */
interface Source : Closeable {
  /**
   * Removes at least 1, and up to `byteCount` bytes from this source and appends them to `sink`.
   * Returns the number of bytes read, or -1 if this source is exhausted.
   */
  @Throws(IOException::class)
  fun read(sink: Buffer2, byteCount: Long): Long

  /** Returns the timeout for this source. */
  fun timeout(): Timeout

  /**
   * Closes this source and releases the resources held by this source.
   */
  @Throws(IOException::class)
  override fun close()
}
