/*
 * An open, empty subclass; all its behaviour comes from FallbackHandlerBase.
 */
package com.lorsatix

internal open class FallbackHandler : FallbackHandlerBase() {
}
