package com.lorsatix

/**
 * The open base of ServiceFallback; it declares no members of its own.
 */
internal open class ServiceFallbackBase
