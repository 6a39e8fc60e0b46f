package com.lorsatix

import javax.net.ssl.SSLSocket

/**
 * An implementation of [e07] that uses a given factory
 * to decide on matching sockets, and create adapters
 *
 * @param socketAdapterFactory an instance of the [SocketAdapterFactory] interface
 */

class DelegatingSocketAdapter(
    private val socketAdapterFactory: SocketAdapterFactory
) : e07 {
    private var delegate: e07? = null

    /**
     * Synchronized so the delegate is created at most once. After that it is reused for every
     * later socket, even ones the factory would not match.
     */
    @Synchronized
    private fun initDelegate(sslSocket: SSLSocket): e07? {
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createAdapter(sslSocket)
        }

        // Null while no socket has matched yet. Then c does nothing and b returns null.
        return delegate
    }

    override fun a(sslSocket: SSLSocket): Boolean =
        socketAdapterFactory.matchesSocket(sslSocket)

    override fun b(sslSocket: SSLSocket): String? =
        initDelegate(sslSocket)?.b(sslSocket)

    override fun c(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<az5>
    ) {
        initDelegate(sslSocket)
            ?.c(sslSocket, hostname, protocols)
    }

    /**
     * Always true; matching is decided per socket through a instead.
     */
    override fun isSupported() = true

    interface SocketAdapterFactory {
        /**
         * @return true if the given socket is supported by the adapter that this factory can create
         */
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        /**
         * @return an [e07] instance that can support the given socket
         */
        fun createAdapter(sslSocket: SSLSocket): e07
    }
}
