/*
 * Value holder that also reports whether its value has been initialized.
 */
package com.lorsatix

interface LazyValue<T> {

    val value: T

    val isInitialized: Boolean
}
