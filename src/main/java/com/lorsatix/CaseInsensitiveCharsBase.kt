package com.lorsatix

/**
 * The open base of CaseInsensitiveChars; it declares no members of its own.
 */
internal open class CaseInsensitiveCharsBase
