package com.lorsatix

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * A [Source] that uses an [Inflater] to decompress data read from another source.
 */
class InflaterSource internal constructor(
    private val source: BufferedSource,
    private val inflater: Inflater
) : Source {
  /**
   * When we call Inflater.setInput(), the inflater keeps our byte array until it needs input
   * again. This tracks how many bytes the inflate is currently holding on to.
   */
  private var bufferBytesHeldByInflater = 0
  private var closed: Boolean = false

  constructor(source: Source, inflater: Inflater) : this(source.buffered(), inflater)

  /**
   * Releases bytes held by the [inflater], but that the inflater has already processed.
   */
  private fun releaseConsumedInput() {
    if (bufferBytesHeldByInflater == 0) return

    // Inflater.remaining counts held bytes it has not consumed yet, so the difference was consumed
    // and can be skipped. E.g. 8192 held, 192 remaining: skip 8000, keep 192 held.
    val toRelease = bufferBytesHeldByInflater - inflater.remaining
    bufferBytesHeldByInflater -= toRelease
    source.skip(toRelease.toLong())
  }

  /**
   * Inflates at most one segment's worth of bytes into [sink]. Returns the number of bytes
   * inflated, or 0 if nothing could be inflated in this call.
   */
  @Throws(IOException::class)
  internal fun readInflated(sink: Buffer2, byteCount: Long): Long {
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    check(!closed) { "closed" }
    if (byteCount == 0L) return 0L

    try {
      // Prepare the destination to write the decompressed data to; a segment holds 8192 bytes.
      val tail = sink.writableSegment(1)
      // Writes stop at the segment end. E.g. tail.limit 8000, byteCount 1000 gives toRead 192.
      val toRead = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

      // Feed the inflater with compressed input if it needs some.
      refillInput()
      val bytesInflated = inflater.inflate(tail.data, tail.limit, toRead)

      // Consumed bytes are skipped right after inflating, before the next refill hands the
      // source's head segment over again.
      releaseConsumedInput()

      if (bytesInflated > 0) {
        tail.limit += bytesInflated
        sink.size += bytesInflated.toLong()
        return bytesInflated.toLong()
      }

      // Nothing was inflated into this tail. An empty tail is popped and returned to the pool, so
      // sink keeps no empty segment.
      if (tail.pos == tail.limit) {
        // The current segment is empty; recycle it.
        sink.head = tail.pop()
        SegmentPool.recycle(tail)
      }

      return 0L
    } catch (e: DataFormatException) {
      throw IOException(e)
    }

  }

  /**
   * Sets the inflater's input if necessary to decompress data from the underlying source.
   * Returns true if the inflater needs input but the source is exhausted.
   */
  @Throws(IOException::class)
  internal fun refillInput(): Boolean {
    if (!inflater.needsInput()) return false
    if (source.exhausted()) return true

    // Hand the head segment of the source's buffer to the inflater.
    val head = source.buffer.head!!
    // The whole head segment is handed over. Its bytes stay in source.buffer until
    // releaseConsumedInput skips them.
    bufferBytesHeldByInflater = head.limit - head.pos
    inflater.setInput(head.data, head.pos, bufferBytesHeldByInflater)

    return false
  }

  @Throws(IOException::class)
  override fun close() {
    if (closed) return

    // The inflater is ended before the source closes. The closed flag makes a second close do
    // nothing.
    inflater.end()
    closed = true
    source.close()
  }

  @Throws(IOException::class)
  override fun read(sink: Buffer2, byteCount: Long): Long {
    while (true) {
      val bytesRead = readInflated(sink, byteCount)
      if (bytesRead > 0) return bytesRead
      // A finished stream, or one waiting on a dictionary, yields no more output, so this reports
      // end of data.
      if (inflater.finished() || inflater.needsDictionary()) return -1
      // The inflater still needs input but none will come, so the stream is truncated.
      if (source.exhausted()) throw EOFException("source exhausted prematurely")
    }
  }

  override fun timeout(): Timeout {
    return source.timeout()
  }
}
