/*
 * Adds a suppressed exception to a throwable through SuppressedExceptionsBase.
 */
package com.lorsatix

fun Throwable.addSuppressed(exception: Throwable) = SuppressedExceptionsBase.addSuppressed(this, exception)
