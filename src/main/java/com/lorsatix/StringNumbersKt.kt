package com.lorsatix

/**
 * Parses the string as a signed [Int] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.parseIntOrNull(): Int? = parseIntRadixOrNull(10)

/**
 * Parses the string as a signed [Int] number in the given [radix] and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.parseIntRadixOrNull(radix: Int): Int? {
    // A radix outside the allowed range fails here, before any parsing, rather than returning
    // null.
    checkRadix(radix)
    
    val length = length
    if (length == 0) return null
    
    var start = 0
    var isNegative = false
    val firstChar = this[0]
    // Digits are accumulated as a negative number so Int.MIN_VALUE, which has no positive Int
    // counterpart, still parses. limit is the most negative result allowed.
    var limit = -Int.MAX_VALUE
    // Any first char below '0' is taken as a sign. A lone sign with no digits returns null.
    if (firstChar < '0') {
        if (length == 1) return null
        start++
        if (firstChar == '-') {
            isNegative = true
            limit = Int.MIN_VALUE
        } else if (firstChar != '+')
            return null
    }
    // Cheap first bound. The exact limit / radix is computed only once result passes it, and
    // passing that too returns null.
    val limitForMaxRadix = -59652323
    
    var limitBeforeMul = limitForMaxRadix
    var result = 0
    while (start < length) {
        val digit = digitOf(this[start], radix)
        if (digit < 0) return null
        // Checking before multiplying keeps result * radix from wrapping.
        if (result < limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) { 
                limitBeforeMul = limit / radix
                if (result < limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }
        result *= radix
        // Subtracting digit must not go below limit. For "-2147483648": -214748364 * 10 =
        // -2147483640, which equals limit + 8, so the result is -2147483648.
        if (result < limit + digit) {
            return null
        }
        result -= digit
        start++
    }
    // Negated only for positive input. A limit of -Int.MAX_VALUE means -result always fits.
    return if (isNegative) result else -result
}

/**
 * Parses the string as a signed [Long] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.parseLongOrNull(): Long? = parseLongRadixOrNull(10)

/**
 * Parses the string as a signed [Long] number in the given [radix] and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.parseLongRadixOrNull(radix: Int): Long? {
    checkRadix(radix)
    
    val length = length
    if (length == 0) return null
    
    var start = 0
    var isNegative = false
    val firstChar = this[0]
    // Same negative accumulation as the Int version, here with Long limits.
    var limit = -Long.MAX_VALUE
    
    if (firstChar < '0') {
        if (length == 1) return null
        start++
        if (firstChar == '-') {
            isNegative = true
            limit = Long.MIN_VALUE
        } else if (firstChar != '+')
            return null
    }
    val limitForMaxRadix = -256204778801521550L
    
    var limitBeforeMul = limitForMaxRadix
    var result = 0L
    while (start < length) {
        val digit = digitOf(this[start], radix)
        
        if (digit < 0) return null
        
        // Same two-stage bound as the Int version. The exact limit / radix is computed only when
        // the cheap bound is passed.
        if (result < limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                limitBeforeMul = limit / radix
                if (result < limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }
        result *= radix
        if (result < limit + digit) {
            return null
        }
        result -= digit
        start++
    }
    return if (isNegative) result else -result
}
