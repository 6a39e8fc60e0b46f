/*
 * Declares an internal, subclassable FallbackFailure that adds nothing to FallbackFailureBase.
 */
package com.lorsatix

internal open class FallbackFailure : FallbackFailureBase()
