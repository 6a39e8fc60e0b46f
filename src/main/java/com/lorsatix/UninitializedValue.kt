package com.lorsatix

/**
 * The sentinel SynchronizedLazy holds until its value is computed, so a computed null is told apart
 * from no value.
 */
internal object UninitializedValue
