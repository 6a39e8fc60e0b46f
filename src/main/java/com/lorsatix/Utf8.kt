package com.lorsatix

/** Returns the number of bytes used to encode this string using UTF-8. */
@JvmName("size")
@JvmOverloads
public fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = length): Long {
  require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
  require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
  require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

  var result = 0L
  var i = beginIndex
  while (i < endIndex) {
    val c = this[i].code

    when {
      c < 0x80 -> {
        result += 1
      }

      c < 0x800 -> {
        result += 2
      }

      // Chars outside the surrogate range below 0x10000 take 3 bytes, so U+20AC counts 3.
      c < 0xd800 || c > 0xdfff -> {
        result += 3
      }

      else -> {
        // A surrogate: a valid high/low pair takes 4 bytes, anything else 1.
        val highSurrogate = c
        // A high surrogate at endIndex - 1 sees 0 as its pair, so it counts as lone and takes 1
        // byte.
        val lowSurrogate = if (i + 1 < endIndex) {
          this[i + 1].code
        } else {
          0
        }

        when {
          // Lone or misordered surrogate.
          highSurrogate > 0xdbff || lowSurrogate !in 0xdc00..0xdfff -> {
            result += 1
            i += 1
            continue
          }

          // Valid surrogate pair.
          else -> {
            // A valid pair is two chars encoded as 4 bytes, so both chars are skipped together.
            result += 4
            i += 2
            continue
          }
        }
      }
    }

    i++
  }

  return result
}
