/*
 * Supplies a typed Dispatcher for a named transport, encoding and byte mapper.
 */
package com.lorsatix;

public interface TransportFactory {
    <T> Dispatcher<T> getTransport(String name, Class<T> payloadType, Encoding encoding, Mapper<T, byte[]> mapper);
}
