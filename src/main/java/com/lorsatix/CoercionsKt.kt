@file:JvmName("CoercionsKt")

package com.lorsatix

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */

@JvmName("maxInt")
fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

@JvmName("maxLong")
fun Long.coerceAtLeast(minimumValue: Long): Long {
    return if (this < minimumValue) minimumValue else this
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */

@JvmName("minInt")
fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}

@JvmName("minLong")
fun Long.coerceAtMost(maximumValue: Long): Long {
    return if (this > maximumValue) maximumValue else this
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 *
 * @return this value if it's in the range, [minimumValue] if this value is less than [minimumValue] or [maximumValue] if this value is greater then [maximumValue].
 */

@JvmName("coerceInInt")
fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted range is rejected first. E.g. 5.coerceIn(1, 3) is 3, and 0.coerceIn(1, 3) is 1.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

@JvmName("coerceInLong")
fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Int.downTo(to: Int): ProgressionBase {
    // Both ends are included. E.g. 3.downTo(1) gives 3, 2, 1.
    return ProgressionBase.Companion.fromClosedRange(this, to, -1)
}

fun ProgressionBase.step(step: Int): ProgressionBase {
    RangeChecks.checkStepIsPositive(step > 0, step)
    // Only the size of the step is replaced and the existing direction is kept. E.g.
    // 10.downTo(1).step(3) gives 10, 7, 4, 1.
    return ProgressionBase.Companion.fromClosedRange(this.first, this.last, if (this.step > 0) step else -step)
}

/**
 * Returns a range from this value up to but excluding the specified [to] value.
 *
 * If the [to] value is less than or equal to `this` value, then the returned range is empty.
 */

infix fun Int.until(to: Int): IntRange2 {
    // When to is Int.MIN_VALUE, to - 1 would wrap to Int.MAX_VALUE, so the empty range is
    // returned. E.g. 0 until 3 gives 0..2.
    return if (to <= Int.MIN_VALUE) IntRange2.Companion.EMPTY else IntRange2(this, to - 1)
}
