/*
 * Builds a Kotlin Pair from any two values through a top-level function.
 */
package com.lorsatix

import kotlin.Pair as Pair2

fun <A, B> create(fst:A, scd:B) = Pair2(fst, scd)
