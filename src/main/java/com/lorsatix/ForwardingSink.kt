/*
 * Passes every Sink call unchanged to delegate, so subclasses override only the methods they need
 * to observe or alter, and toString shows the class name and the delegate.
 */
package com.lorsatix

import okio.Buffer
import okio.Sink

abstract class ForwardingSink(
        /** [Sink] to which this instance is delegating. */
        @get:JvmName("delegate")
        val delegate: Sink
) : Sink {
    @JvmName("-deprecated_delegate")
    fun deprecatedDelegate(): Sink = delegate

    override fun write(source: Buffer, byteCount: Long) = delegate.write(source, byteCount)

    override fun flush() = delegate.flush()

    override fun timeout() = delegate.timeout()

    override fun close() = delegate.close()

    override fun toString() = "${javaClass.simpleName}($delegate)"
}
