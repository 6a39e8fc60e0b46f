package com.lorsatix

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.UnknownServiceException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket

/**
 * Handles the connection spec selection logic when establishing an SSL connection.
 */
class ConnectionSpecSelector(
    private val connectionSpecs: List<ConnectionSpec>
) {
    private var nextModeIndex: Int = 0
    private var isFallbackPossible: Boolean = false
    private var isFallback: Boolean = false

    /**
     * Picks the next connection spec compatible with [sslSocket], applies it to the socket and
     * returns it.
     */
    fun configureSecureSocket(sslSocket: SSLSocket): ConnectionSpec {
        var connectionSpec: ConnectionSpec? = null
        // Start from the current mode index
        for (i in nextModeIndex until connectionSpecs.size) {
            val spec = connectionSpecs[i]
            if (spec.isCompatible(sslSocket)) {
                connectionSpec = spec
                // The index moves past the chosen spec, so the next call cannot pick it again.
                nextModeIndex = i + 1
                break //found
            }
        }

        // if no suitable connection spec is found, throw an exception with details
        if (connectionSpec == null) throw UnknownServiceException(
            "Unable to find acceptable protocols. isFallback=" + isFallback
                    + ", modes=" + connectionSpecs
                    + ", supported protocols=" + sslSocket.enabledProtocols!!.contentToString()
        )
        // This runs after nextModeIndex advances, so it reports whether a later compatible spec
        // exists for a retry.
        isFallbackPossible = hasCompatibleSpec(sslSocket)  // Check for compatible specs (for fallback scenarios)
        connectionSpec.applyTo(sslSocket, isFallback) // Configure the selected connection spec
        return connectionSpec
    }

    /**
     * Checks if there is a compatible connection spec remaining for a fallback scenario.
     */
    private fun hasCompatibleSpec(socket: SSLSocket): Boolean {
        for (i in nextModeIndex until connectionSpecs.size) {
            if (connectionSpecs[i].isCompatible(socket)) {
                return true
            }
        }
        return false
    }

    /**
     * Determines if an IOException is recoverable by attempting a fallback to another connection spec.
     *
     * @param e The IOException that was thrown.
     * @return True if the connection attempt can be retried with a different spec, false otherwise.
     */
    fun isRecoverable(e: IOException): Boolean {
        // The flag is set even when false is returned. Any later configureSecureSocket applies its
        // spec with isFallback true.
        isFallback = true  // Mark that the recovery uses a fallback spec
        // Retry only if another compatible spec remains and the failure is an SSL failure of a retryable kind
        return isFallbackPossible
                && (e !is ProtocolException)
                && (e !is InterruptedIOException)
                && (e !is SSLHandshakeException || e.getCause() !is CertificateException)  // Don't retry unverified certificates
                && (e !is SSLPeerUnverifiedException) && (e is SSLException)
    }
}
