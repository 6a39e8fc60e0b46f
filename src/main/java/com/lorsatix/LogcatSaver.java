/*
 * Runs the logcat command, reads its output into memory line by line, and writes it to a
 * timestamped text file in a folder under the app's private files directory, then shows a toast.
 * I/O and interruption failures are only logged, so callers get no sign that saving failed.
 */
package com.lorsatix;

import android.content.Context;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LogcatSaver {
    private static String formatTimestamp(
            final long    timestamp,
            final String  format) {
        final DateFormat dateFormat = new SimpleDateFormat(format);
        final Calendar   calendar   = Calendar.getInstance  ();

        calendar.setTimeInMillis(timestamp);

        return (dateFormat.format(calendar.getTime()));
    }

    public static void saveLogcatToFile(final Context context) {
        // The -t 2000 option makes logcat print its most recent 2000 lines and exit, so the read
        // loop ends.
        final String[] command          = {"logcat", "-t", "2000"};
        Process        logcatProcess    = null;
        StringBuilder  logcatOutput     = null;

        try {
             logcatProcess = Runtime.getRuntime().exec(command);

            try (final BufferedReader reader  = new BufferedReader(
                    new InputStreamReader(logcatProcess.getInputStream()))
            ) {
                logcatOutput = new StringBuilder();

                String newData = null;

                while ((newData = reader.readLine()) != null) {
                    logcatOutput.append(newData);
                    logcatOutput.append("\n");
                }
            }

            // Waits for the process only after its output is drained, because a full output pipe
            // could otherwise block it.
            logcatProcess.waitFor();

            final File outputFolder   = new File(context.getFilesDir() + "/DBS_LOGS");

            if (!outputFolder.exists()) {
                outputFolder.mkdir();
            }

            // The pattern resolves only to seconds, so two saves within the same second produce
            // the same name, and FileWriter overwrites the earlier file.
            final String logFileName = "log_" +
                    formatTimestamp(System.currentTimeMillis(), "dd-MM-yyyy HH:mm:ss") + ".txt";

            try (final Writer writer = new FileWriter(new File(outputFolder, logFileName))) {
                writer.write(logcatOutput.toString());
            }

            Toast.makeText(context, "Log saved.", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Logger5.printTrace(e);
        } catch (InterruptedException e) {
            Logger5.printTrace(e);
        }
    }
}
