package com.lorsatix

/**
 * Argument checks of the range builders in CoercionsKt.
 */
object RangeChecks {
    fun checkStepIsPositive(isPositive: Boolean, step: Number) {
        if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
    }
}
