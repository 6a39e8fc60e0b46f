package com.lorsatix

/**
 * The open base of FallbackFailure, which adds nothing to it; it declares no members of its own.
 */
internal open class FallbackFailureBase
