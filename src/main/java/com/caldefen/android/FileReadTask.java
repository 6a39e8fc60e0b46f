/*
 * Reads each named file from the app's private storage into memory on an AsyncTask worker thread.
 * One FileResult holding the files read and the last IOException goes to the listener and is also
 * returned.
 */
package com.caldefen.android;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

final class FileReadTask extends AsyncTask {
    private final Context context;
    private final EngineCallbacks listener;

    public FileReadTask(Context context, EngineCallbacks listener) {
        this.context = context;
        this.listener = listener;
    }

    private FileResult readFiles(String... fileNames) {
        List<FileEntry> files = new ArrayList<>();
        IOException exception = null;
        for (String name : fileNames) {
            try (InputStream stream = this.context.openFileInput(name)) {
                // The buffer size comes from available() on the freshly opened stream.
                byte[] data = new byte[stream.available()];
                stream.read(data);
                files.add(new FileEntry(name, data));
            } catch (IOException e) {
                // A failed file is skipped, and its error overwrites any earlier one.
                exception = e;
            }
        }
        FileResult result = new FileResult(exception, files);
        listener.onResponse(result);
        return result;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        // The parameters must be an actual String[] array, or the cast throws ClassCastException.
        return readFiles((String[]) objArr);
    }
}
