package com.lorsatix

private class CaseInsensitiveChars : CaseInsensitiveCharsBase() {

    companion object {
        @JvmStatic
        fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            // Identical chars match first, so they are equal whatever ignoreCase says.
            if (a == b) return true
            if (!ignoreCase) return false
            // Lower-casing the upper-cased chars also matches chars whose case mappings are not one-to-one
            if (a.uppercaseChar() == b.uppercaseChar() || a.uppercaseChar().lowercaseChar() == b.uppercaseChar().lowercaseChar())
                return true
            return false
        }
    }
}
