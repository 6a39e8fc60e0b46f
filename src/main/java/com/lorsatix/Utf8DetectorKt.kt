package com.lorsatix

import java.io.EOFException
import okio.Buffer as Buffer2

/**
 * Checks up to 16 code points from the first 64 bytes of this buffer
 * for control characters other than whitespace.
 */
fun Buffer2.isProbablyUtf8(): Boolean {
  try {
    val prefix = Buffer2()
    val byteCount = size.coerceAtMost(64L)
    // Copies rather than reads, so this buffer keeps all of its bytes.
    copyTo(prefix, 0, byteCount)
    for (i in 0..15) {
      if (prefix.exhausted()) {
        break
      }
      val codePoint = prefix.readUtf8CodePoint()
      if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
        return false
      }
    }
    return true
  } catch (e: EOFException) {
    return false
  }
}
