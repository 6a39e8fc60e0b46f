package com.lorsatix

/**
 * The platform's suppressed-exception support that Throwable.addSuppressed passes to: a throwable
 * never suppresses itself.
 */
object SuppressedExceptionsBase {
    fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (cause !== exception) {
            (cause as java.lang.Throwable).addSuppressed(exception)
        }
    }
}
