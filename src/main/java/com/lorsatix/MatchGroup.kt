/*
 * Pairs a matched text value with its range; data-class equality compares both.
 */
package com.lorsatix

public data class MatchGroup(private val value: String, private val range: IntRange2)
