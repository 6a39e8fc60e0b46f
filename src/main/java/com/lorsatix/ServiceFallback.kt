package com.lorsatix

/**
 * Adds no members to ServiceFallbackBase; open so subclasses can extend it.
 */
internal open class ServiceFallback : ServiceFallbackBase() {
}
