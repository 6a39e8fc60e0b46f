package com.lorsatix

/**
 * Adds no members to ci0; open so subclasses can extend it.
 */
internal open class ServiceFallback : ci0() {
}
