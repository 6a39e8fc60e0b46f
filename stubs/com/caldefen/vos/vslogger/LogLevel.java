// Stands in for the V-OS native logger's log level (com.caldefen.vos.vslogger.LogLevel), part of the
// outside V-Key SDK; VosWrapper.log takes it.
package com.caldefen.vos.vslogger;

public enum LogLevel {
    LOG_LEVEL_INFO,
    LOG_LEVEL_ERROR
}
