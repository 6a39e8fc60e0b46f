/*
 * java.util.logging handler forwarding each record's name, converted level, message and throwable
 * to AndroidLogger.
 */
package com.lorsatix

import java.util.logging.Handler
import java.util.logging.LogRecord

object ForwardingLogHandler : Handler() {
    override fun publish(record: LogRecord) {
        AndroidLogger.log(record.loggerName, record.toLevel(), record.message, record.thrown)
    }

    override fun flush() {}
    override fun close() {}
}
