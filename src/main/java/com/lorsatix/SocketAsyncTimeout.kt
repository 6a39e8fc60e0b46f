/*
 * Handles an expired timeout by closing the watched socket, which makes blocked I/O on it fail.
 * Close errors are logged, and an AssertionError is rethrown unless isAndroidSocketError marks it.
 * Timeout exceptions are SocketTimeoutException, with any given cause chained.
 */
package com.lorsatix

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

private class SocketAsyncTimeout(private val socket: Socket) : TimeoutBase() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (e.isAndroidSocketError) {
                logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
