/*
 * Open subclass of IndexChecks that adds no members of its own.
 */
package com.lorsatix

public open class EmptyImpl : IndexChecks()
