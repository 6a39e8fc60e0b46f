/*
 * Groups the interfaces an export step uses: callback, logger, storage and export action. A static
 * entry point starts an ExportBuilder with the logger already set.
 */
package com.lorsatix;

import android.content.Context;

import java.io.File;

public class ExportHelper {

    /**
     * Returns a new builder on each call; the logger is the only setting applied here.
     */
    public static ExportBuilder createExporter(ExportLogger exportLogger) {
        return new ExportBuilder().setLogger(exportLogger);
    }

    public interface ExportCallback {

        void success();

        void failure(Throwable throwable);
    }

    public interface ExportLogger {

        void log(String message);
    }

    public interface ExportStorage {

        String[] listKeys();

        String readValue(String key);

        String readPath(String key);

        void deleteValue(String key);

        void saveValue(String key);
    }

    public interface ExportAction {

        void export(Context context, String[] keys, String password, File file, ExportBuilder exportBuilder);
    }
}
