package com.lorsatix

/**
 * Checks that [radix] is one a number can be written in (2 to 36) and returns it.
 */
internal fun checkRadix(radix: Int): Int {
    if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
        throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
    }
    return radix
}

/**
 * The value of the digit [char] in [radix], or -1 if it is no digit there.
 */
internal fun digitOf(char: Char, radix: Int): Int = Character.digit(char.code, radix)
