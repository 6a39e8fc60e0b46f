/*
 * Open RuntimeException subtype with no message or cause, which other exceptions can extend.
 */
package com.lorsatix

open class AppException2: RuntimeException()
