/*
 * Produces a lowercase hex SHA-256 digest of two strings joined end to end, through the single
 * shared obj instance.
 */
package com.lorsatix.dbsa.utils

import android.util.Log
import java.security.MessageDigest

/**
 * GenerateToken is a class used to generate SHA 256 tokens
 * using the passed values.
 */
class GenerateToken private constructor() {
    companion object {
        val obj = GenerateToken()
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuffer()
        for (b in bytes) {
            // The 0xff mask turns a signed byte into 0 to 255, so byte -1 becomes "ff" and 10
            // becomes "a", which is padded to "0a".
            val hex = Integer.toHexString(0xff and b.toInt())
            if (hex.length == 1) sb.append('0')
            sb.append(hex)
        }
        return sb.toString()
    }

    fun tokenFor(part1: String, part2: String): String {
        val messageDigest: MessageDigest?
        var returnString: String = ""
        try {
            messageDigest = MessageDigest.getInstance("SHA-256")
            // The result is always 64 hex characters, two for each of the 32 digest bytes.
            returnString = bytesToHex(messageDigest.digest((part1 + part2).toByteArray()))
        } catch (e: Exception) {
            Log.e("DBSA", "Error Generating token", e)
        }
        // If the digest fails, the error is only logged and the initial value is returned.
        return returnString
    }
}
