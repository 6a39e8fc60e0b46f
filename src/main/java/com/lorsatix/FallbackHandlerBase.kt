package com.lorsatix

/**
 * The open base of FallbackHandler (and, through it, LazyFactory); it declares no members of its own.
 */
internal open class FallbackHandlerBase
