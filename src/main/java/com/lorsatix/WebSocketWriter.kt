package com.lorsatix

import java.io.Closeable
import java.io.IOException
import java.util.Random
import okhttp3.internal.ws.MessageDeflater
import okio.Buffer as Buffer2
import okio.BufferedSink
import okio.ByteString

class WebSocketWriter(
  private val client: Boolean,
  private val sink: BufferedSink,
  private val random: Random,
  private val useCompression: Boolean,
  private val noContextTakeover: Boolean,
  private val minimumDeflateSize: Long
) : Closeable {
  private val sinkBuffer: Buffer2 = sink.buffer

  /** The deflater is lazily-instantiated on first write when compression is in use. */
  private var deflater: MessageDeflater? = null

  /** Message data is collected here, then compressed and masked before it is written out. */
  private val messageBuffer = Buffer2()

  /** Set to true once a close frame has been written; later frames fail with "closed". */
  private var writerClosed: Boolean = false

  /** Mask key for client frames; null when not acting as a client. */
  private val maskKey: ByteArray? = if (client) ByteArray(4) else null

  private val maskCursor: Buffer2.UnsafeCursor? = if (client) Buffer2.UnsafeCursor() else null

  @Throws(IOException::class)
  private fun writeControlFrame(opcode: Int, payload: ByteString) {
    if (writerClosed) throw IOException("closed")

    val length = payload.size
    // Control frames must fit the 7-bit length field, so 125 is the upper limit.
    require(length <= 125L) { "Payload size must be less than or equal to 125" }
    // 0x80 sets FIN, since control frames are never fragmented.
    sinkBuffer.writeByte(0x80 or opcode)

    if (client) {
      // Client frames carry the mask bit together with the payload length.
      sinkBuffer.writeByte((length or 0x80).toInt())

      // Generate and write a fresh mask key.
      random.nextBytes(maskKey!!)
      sinkBuffer.write(maskKey)

      if (length > 0L) {
        // Only the payload bytes just appended are masked, not the header or the key.
        val payloadStart = sinkBuffer.size
        sinkBuffer.write(payload)

        // Mask the payload in place.
        sinkBuffer.readAndWriteUnsafe(maskCursor!!)
        maskCursor.seek(payloadStart)
        WebSocketProtocol.unmask(maskCursor, maskKey)
        maskCursor.close()
      }
    } else {
      sinkBuffer.writeByte(length.toInt())
      sinkBuffer.write(payload)
    }

    sink.flush()
  }

  @Throws(IOException::class)
  fun sendClose(code: Int, reason: ByteString?) {
    var payload = ByteString.EMPTY
    if (code != 0 || reason != null) {
      if (code != 0) WebSocketProtocol.checkCloseCode(code)

      val buffer = Buffer2()
      buffer.writeShort(code)
      if (reason != null) buffer.write(reason)
      payload = buffer.readByteString()
    }

    try {
      // Opcode 8: close.
      writeControlFrame(8, payload)
    } finally {
      // This is set even if the write throws, so no frame can follow a close attempt.
      writerClosed = true
    }
  }

  /** Send a ping with the supplied `payload`. */
  @Throws(IOException::class)
  fun writePing(payload: ByteString) = writeControlFrame(9, payload)

  /** Send a pong with the supplied `payload`. */
  @Throws(IOException::class)
  fun writePong(payload: ByteString) = writeControlFrame(10, payload)

  @Throws(IOException::class)
  fun writeMessageFrame(formatOpcode: Int, data: ByteString) {
    if (writerClosed) throw IOException("closed")

    // messageBuffer is fully drained by the final write, so each message starts from an empty
    // buffer.
    messageBuffer.write(data)

    var b0 = 0x80 or formatOpcode
    // The threshold tests the uncompressed size. dataSize below is measured after deflating.
    if (useCompression && data.size >= minimumDeflateSize) {
      var deflater = deflater
      if (deflater == null) {
        deflater = MessageDeflater(noContextTakeover)
        this.deflater = deflater
      }

      deflater.deflate(messageBuffer)
      // RSV1 marks the message as compressed.
      b0 = b0 or 0x40
    }

    val dataSize = messageBuffer.size
    sinkBuffer.writeByte(b0)

    var b1 = 0
    if (client) {
      b1 = b1 or 0x80
    }
    when {
      // A length up to 125 goes inline. Up to 65535 is written as 126 plus 2 bytes, and anything
      // larger as 127 plus 8 bytes. For example, 300 bytes is written as 126 followed by 0x012C.
      dataSize <= 125L -> sinkBuffer.writeByte((b1 or dataSize.toInt()).toInt())
      dataSize <= 0xffffL -> {
        sinkBuffer.writeByte(b1 or 126)
        sinkBuffer.writeShort(dataSize.toInt())
      }
      else -> {
        sinkBuffer.writeByte(b1 or 127)
        sinkBuffer.writeLong(dataSize)
      }
    }

    if (client) {
      // A fresh random key is drawn for each frame and written right after the length.
      random.nextBytes(maskKey!!)
      sinkBuffer.write(maskKey)

      if (dataSize > 0L) {
        // Masking happens in messageBuffer before the copy, so the sink only receives masked
        // bytes.
        messageBuffer.readAndWriteUnsafe(maskCursor!!)
        maskCursor.seek(0L)
        WebSocketProtocol.unmask(maskCursor, maskKey)
        maskCursor.close()
      }
    }

    sinkBuffer.write(messageBuffer, dataSize)
    sink.emit()
  }

  /**
   * This only releases the deflater. The sink is not closed here.
   */
  @Throws(IOException::class)
  override fun close() = deflater?.close() ?: Unit
}
