package com.lorsatix

/**
 * The open base of DefaultSectionItem, which adds nothing to it; it declares no members of its own.
 */
internal open class DefaultSectionItemBase
