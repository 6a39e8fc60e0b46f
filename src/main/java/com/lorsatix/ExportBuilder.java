package com.lorsatix;

import android.content.Context;

/**
 * Loads a native library of the app, once per name and process, telling its logger what it does.
 * With a callback the load runs on its own thread and ends in success or failure.
 */
public class ExportBuilder {

    private static final java.util.Set<String> LOADED = new java.util.HashSet<>();

    private ExportHelper.ExportLogger logger;
    private boolean force;
    private boolean recursive;

    public ExportBuilder setLogger(ExportHelper.ExportLogger exportLogger) {
        this.logger = exportLogger;
        return this;
    }

    /** Loads the library again even when this process loaded it already. */
    public ExportBuilder force() {
        this.force = true;
        return this;
    }

    /** Loads what the library depends on first (the system linker resolves them here). */
    public ExportBuilder recursively() {
        this.recursive = true;
        return this;
    }

    public ExportBuilder prepare() {
        return recursively();
    }

    public ExportBuilder getBuilder() {
        return this;
    }

    /** Loads the library now; throws UnsatisfiedLinkError when it cannot. */
    public void load(Context context, String library) {
        synchronized (LOADED) {
            if (!force && LOADED.contains(library)) {
                log("Library " + library + " already loaded");
                return;
            }
            log("Loading library " + library + (recursive ? " with its dependencies" : ""));
            System.loadLibrary(library);
            LOADED.add(library);
            log("Library " + library + " loaded");
        }
    }

    public void loadLibrary(Context context, String library, ExportHelper.ExportCallback callback) {
        if (callback == null) {
            load(context, library);
            return;
        }
        new Thread(() -> {
            try {
                load(context, library);
                callback.success();
            } catch (UnsatisfiedLinkError | SecurityException e) {
                log("Library " + library + " not loaded: " + e.getMessage());
                callback.failure(e);
            }
        }).start();
    }

    public void loadWithCallback(Context context, String library, ExportHelper.ExportCallback callback) {
        loadLibrary(context, library, callback);
    }

    public void start(Context context, String library, ExportHelper.ExportCallback callback) {
        loadLibrary(context, library, callback);
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
