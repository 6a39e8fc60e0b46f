/*
 * Copies each named asset bundled with the app into the app's private files directory, then reads
 * every copied file back into memory. doInBackground handles each asset on the AsyncTask worker
 * thread and collects a FileEntry of name and bytes for each success. It then hands one FileResult
 * to the EngineCallbacks listener and also returns it.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

final class AssetCopyTask extends AsyncTask<String, Void, FileResult> {
    private final Context context;
    private final EngineCallbacks listener;
    /**
     * Byte table read only by decode, which subtracts its entries step by step from a running byte
     * value.
     */
    private static final byte[] encodedData = {3, -27, 26, 126, 3, -10, -5, 5, -1, 66, -86, 3, 77, -69, -14, -3, -11, 87, -67, -20, -2, 12, -17, 82, -72, -5, -5, 5, 41, 24, -46, -3, -11, 54, -52, -2, 12, -17, 44, -37, -5, 5, 15, -29, 39, -37, -5, 5, -16, 45, -39, -11, 28, -15, -20, 6};

    public AssetCopyTask(Context context, EngineCallbacks listener) {
        this.context = context;
        this.listener = listener;
    }

    // Decodes an obfuscated string from the encoded table
    private static String decode(int i0, int i1, int i2) {
        int i3 = (27 + (2 * i1));
        int i4 = (4 + (26 * i0));
        int i5 = (102 - (i2 * 35));
        byte[] bArr = new byte[i3];
        int i6 = 0;
        while (true) {
            int i7 = i6 + 1;
            bArr[i6] = (byte) i5;
            if (i7 == i3) {
                // The String constructor with a high byte of 0 maps each byte to the char with the
                // same low eight bits.
                return new String(bArr, 0);
            }
            i5 = ((-encodedData[i4]) + i5) - 2;
            i4++;
            i6 = i7;
        }
    }

    @Override
    protected final FileResult doInBackground(String... assetNames) {
        List<FileEntry> files = new ArrayList<>();
        Exception exception = null;
        AssetManager assetManager = this.context.getAssets();

        for (String assetName : assetNames) {
            // Opening the output stream creates or truncates the target file, so the
            // FileInputStream opened next finds an existing file.
            try (InputStream in = assetManager.open(assetName);
                 FileOutputStream out = new FileOutputStream(new File(this.context.getFilesDir(), assetName))) {
                try (InputStream fileStream = new FileInputStream(new File(this.context.getFilesDir(), assetName))) {
                    copyStream(in, out);
                    out.flush();
                    // The read-back buffer is sized from available(), taken after the copy and
                    // flush have finished.
                    byte[] data = new byte[fileStream.available()];
                    fileStream.read(data);
                    files.add(new FileEntry(assetName, data));
                }
            } catch (IOException e) {
                // Only the last failure is kept, and the loop still goes on to the next asset.
                exception = e;
                byte b0 = encodedData[8];
                int i0 = -b0;
                decode(i0, i0 - 1, -b0).intern();
                int i1 = encodedData[8] + 1;
                decode(i1, i1, i1).intern();
            } catch (Exception ex) {
                exception = ex;
            }
        }
        // The listener receives the result on the worker thread, not on the main thread.
        final FileResult result = new FileResult(exception, files);
        listener.onResponse(result);
        return result;
    }

    private static void copyStream(InputStream in, FileOutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
