package com.lorsatix

/**
 * The open base of PlainItem, which adds nothing to it; it declares no members of its own.
 */
internal open class PlainItemBase
