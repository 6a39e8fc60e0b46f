/*
 * Value type for one connection path, made of the okhttp3 Address, the proxy and the socket
 * address, and compared and hashed by all three.
 */
package com.lorsatix

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address

class Route(
    @get:JvmName("address") val address: Address,
    @get:JvmName("proxy") val proxy: Proxy,
    @get:JvmName("socketAddress") val socketAddress: InetSocketAddress,
) {
    // True when a TLS connection goes through an HTTP proxy.
    fun requiresHttpProxy(): Boolean = address.sslSocketFactory != null && proxy.type() == Proxy.Type.HTTP

    override fun equals(other: Any?): Boolean = other is Route &&
            other.address == address &&
            other.proxy == proxy &&
            other.socketAddress == socketAddress

    /**
     * Hashes the same three fields that equals compares, so equal routes get equal hashes.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    /**
     * Only the socket address is printed, so routes with different addresses or proxies can print
     * alike.
     */
    override fun toString(): String = "Route{$socketAddress}"
}
