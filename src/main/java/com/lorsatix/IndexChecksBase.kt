package com.lorsatix

/**
 * The open base of EmptyImpl, which adds nothing to it; it declares no members of its own.
 */
public open class IndexChecks
