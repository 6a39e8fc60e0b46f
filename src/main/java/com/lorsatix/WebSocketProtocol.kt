package com.lorsatix

import kotlin.experimental.xor
import okio.Buffer as Buffer2

/** Utility methods for working with WebSockets.  */
internal object WebSocketProtocol {

  /**
   * Close status codes are not parsed, just validated.
   *
   * @param code The close code to validate.
   * @return the reason text if the code is not a valid close code, or null otherwise.
   */

  fun validateCloseCode(code: Int): kotlin.String? {
    // Valid codes lie in [1000,5000). E.g. 999 and 5000 fail, 1000 passes, 1005 and 2000 are
    // reserved.
    if (code < 1000 || code >= 5000) {
      return "Code must be in range [1000,5000): ".plus(code)

    } else if (code >= 1004 && code <= 1006 || code >= 1015 && code <= 2999) {
      // Reserved and MUST NOT be set.
      return "Code ".plus(code).plus(" is reserved and may not be used.")

    }
    return null
  }

  /**
   * Unmask the data at the cursor.
   *
   * @param cursor data applied to the cursor will be modified in place.
   * @param key the mask key, applied cyclically over the data.
   */
  fun unmask(cursor: Buffer2.UnsafeCursor, key: ByteArray) {
    val keyLength = key.size
    var i = 0

    do {
      val array = cursor.data
      var start = cursor.start
      val end = cursor.end
      // A null array is skipped, but next() still advances the cursor.
      if (array != null) {
        while (start < end) {
          // i carries over between segments, so the key keeps cycling. E.g. with a 4-byte key and
          // a 6-byte first segment, the next segment starts at key[2].
          val keyIndex = i % keyLength
          array[start] = array[start] xor key[keyIndex]
          start++
          i = keyIndex + 1
        }
      }
    } while (cursor.next() != -1)
  }

  /**
   * Throws an [IllegalArgumentException] if [code] is not a valid close code.
   */

  fun checkCloseCode(code: Int) {
    val closeCodeExceptionMessage = validateCloseCode(code)
    if (closeCodeExceptionMessage != null) {
      throw IllegalArgumentException(closeCodeExceptionMessage)
    }
  }
}
