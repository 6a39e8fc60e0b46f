/*
 * Writes each FileEntry's bytes to a file of the same name in the app's files directory on an
 * AsyncTask worker thread. It then reports the entries that were written and the last IOException
 * to the listener through one FileResult, which is also returned.
 */
package com.caldefen.android;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class FileWriteTask extends AsyncTask {

    private final Context context;
    private final EngineCallbacks listener;

    public FileWriteTask(Context context, EngineCallbacks listener) {
        this.context = context;
        this.listener = listener;
    }

    private FileResult writeFiles(FileEntry... entries) {
        List<FileEntry> writtenFiles = new ArrayList<>();
        IOException error = null;
        for (FileEntry entry : entries) {
            File outputFile = new File(context.getFilesDir(), entry.name);
            // FileOutputStream replaces any existing content of the file.
            try (OutputStream output = new FileOutputStream(outputFile);) {
                output.write(entry.data);
                output.flush();
                // An entry is added only after its write and flush succeed, so the list holds just
                // the entries written without error.
                writtenFiles.add(entry);
            } catch (IOException e) {
                error = e;
            }
        }

        FileResult result = new FileResult(error, writtenFiles);
        this.listener.onResponse(result);
        return result;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        // The parameters must be an actual FileEntry[] array, else the cast throws
        // ClassCastException.
        return writeFiles((FileEntry[]) objArr);
    }
}
