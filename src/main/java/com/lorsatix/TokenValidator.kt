/*
 * Declares two boolean checks of a token string, one of which also takes minTokenVersion.
 */
package com.lorsatix

interface TokenValidator {
    fun matchesToken(token: String): Boolean
    fun matchesTokenFor(minTokenVersion: Int, token: String): Boolean
}
