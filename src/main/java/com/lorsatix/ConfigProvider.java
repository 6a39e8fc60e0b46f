package com.lorsatix;

import android.os.Looper;
import android.util.Log;

import java.util.logging.Level;

/**
 * The Android parts of the event bus setup: a logger that writes to logcat and the main-thread
 * task factory. They are only available when Android's main looper exists; elsewhere the bus falls
 * back to its console logger and has no main-thread sink.
 */
public final class ConfigProvider {

    private static final ConfigProvider INSTANCE = hasMainLooper()
            ? new ConfigProvider(new AndroidLogger("EventBus"), new AndroidSchedulerFactory()) : null;

    final Logger4 logger;
    final TaskFactory taskFactory;

    ConfigProvider(Logger4 logger, TaskFactory taskFactory) {
        this.logger = logger;
        this.taskFactory = taskFactory;
    }

    static boolean isAvailable() {
        return INSTANCE != null;
    }

    static ConfigProvider get() {
        return INSTANCE;
    }

    private static boolean hasMainLooper() {
        try {
            return Looper.getMainLooper() != null;
        } catch (RuntimeException | LinkageError e) {
            return false;
        }
    }

    /** Writes the bus's messages to logcat under one tag, at the priority matching the level. */
    static final class AndroidLogger implements Logger4 {
        private final String tag;

        AndroidLogger(String tag) {
            this.tag = tag;
        }

        @Override
        public void log(Level level, String message, Throwable cause) {
            Log.println(priority(level), tag, message + "\n" + Log.getStackTraceString(cause));
        }

        @Override
        public void logMessage(Level level, String message) {
            Log.println(priority(level), tag, message);
        }

        private static int priority(Level level) {
            int value = level.intValue();
            if (value < Level.CONFIG.intValue()) {
                return Log.DEBUG;
            } else if (value < Level.WARNING.intValue()) {
                return Log.INFO;
            } else if (value < Level.SEVERE.intValue()) {
                return Log.WARN;
            }
            return Log.ERROR;
        }
    }
}
