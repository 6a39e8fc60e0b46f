/*
 * Logging contract with two calls, plus a factory that returns the configured logger when
 * ConfigProvider reports one is available and otherwise a new ConsoleLogger printing to standard
 * output.
 */
package com.lorsatix;

import java.util.logging.Level;

public interface Logger4 {
    public static class LoggerFactory {
        public static Logger4 getLogger() {
            if (ConfigProvider.isAvailable()) {
                return ConfigProvider.get().logger;
            }
            return new ConsoleLogger();
        }
    }

    public static class ConsoleLogger implements Logger4 {
        @Override
        public void log(Level level, String message, Throwable cause) {
            System.out.println("[" + level + "] " + message);
            // Printed after the message line; cause must not be null here.
            cause.printStackTrace(System.out);
        }

        @Override
        public void logMessage(Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }
    }

    void log(Level level, String message, Throwable cause);

    void logMessage(Level level, String message);
}
