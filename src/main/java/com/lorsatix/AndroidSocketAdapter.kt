/*
 * Configures TLS sockets through the platform SSLSockets API, which the companion allows only on
 * Android at API level Q or above. Callers check support with buildIfSupported or isSupported.
 * They then enable session tickets and set the ALPN names on a socket, and later read back the
 * negotiated protocol.
 */
package com.lorsatix

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol.let { ap -> if (ap.isNullOrEmpty()) null else ap }

    @SuppressLint("NewApi")
    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            // The edited parameters are set back on the socket on the next line, which is what
            // applies the ALPN list.
            sslParameters.applicationProtocols = PlatformSupport.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // The platform's IllegalArgumentException is rethrown as IOException, so callers
            // handle only I/O failures.
            throw IOException("Android internal error", iae)
        }
    }
    override val isSupported: Boolean get() = isAndroidSupported()

    companion object {
        fun buildIfSupported(): SocketAdapter? = if (isAndroidSupported()) AndroidSocketAdapter() else null

        fun isAndroidSupported(): Boolean = PlatformSupport.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
