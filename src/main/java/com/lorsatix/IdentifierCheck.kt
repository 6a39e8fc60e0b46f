/*
 * Case-insensitive substring checks on identifier strings, lowercasing both sides with Locale.ROOT
 * so results do not depend on the default locale.
 */
package com.lorsatix

import java.util.Locale

object IdentifierCheck {

        @JvmStatic
        fun isFroulIdentifier(identifier: String): Boolean {
            // Matches either spelling, with or without the space.
            return identifier.lowercase(Locale.ROOT).contains("FRO UL".lowercase(Locale.ROOT))
                    || identifier.lowercase(Locale.ROOT).contains("FROUL".lowercase(Locale.ROOT))
        }

        @JvmStatic
        fun isNtbIdentifier(identifier: String): Boolean {
            return identifier.lowercase(Locale.ROOT).contains("NTB".lowercase(Locale.ROOT))
        }
}
