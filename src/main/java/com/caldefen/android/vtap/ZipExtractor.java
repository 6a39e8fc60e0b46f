/*
 * Unpacks a zip archive into a target directory, reading it from the file system when that path
 * exists and otherwise from the app's assets under the same path. The constructor creates the
 * target directory. extract then streams the entries one by one, creating directories and writing
 * files. It returns false after logging if any exception occurs.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {

    private Context context;
    private String zipPath;
    private String targetDir;

    public ZipExtractor(Context context, String zipPath, String targetDir) {
        this.context = context;
        this.zipPath = zipPath;
        this.targetDir = targetDir;
        File dir = new File(targetDir);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    public final boolean extract() {
        try (ZipInputStream zis = new ZipInputStream(new File(zipPath).exists() ? new FileInputStream(zipPath) : context.getAssets().open(zipPath))) {
            File targetDirFile = new File(targetDir);
            String targetDirCanonicalPath = targetDirFile.getCanonicalPath();

            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                File extractedFile = new File(targetDir, zipEntry.getName());
                // The canonical path resolves ".." segments, and appending the separator in the
                // check below stops a sibling such as /out2 from passing as inside /out.
                String extractedFileCanonicalPath = extractedFile.getCanonicalPath();

                // Prevent Zip Path Traversal Vulnerability
                if (!extractedFileCanonicalPath.equals(targetDirCanonicalPath)
                        && !extractedFileCanonicalPath.startsWith(targetDirCanonicalPath + File.separator)) {
                    VtapLogger.getInstance(context).log(String.format("Found Zip Path Traversal Vulnerability with FileCanonicalPath %s and DirCanonicalPath %s", extractedFileCanonicalPath, targetDirCanonicalPath), true);
                    // The SecurityException is caught by the outer handler, so extract returns
                    // false; entries already written stay on disk.
                    throw new SecurityException(String.format("Found Zip Path Traversal Vulnerability with file  path %s and dir path %s", extractedFileCanonicalPath, targetDirCanonicalPath));
                }

                if (zipEntry.isDirectory()) {
                    File dir = new File(extractedFileCanonicalPath);
                    if (!dir.isDirectory()) {
                        dir.mkdirs();
                    }
                    continue;
                }

                try (FileOutputStream fos = new FileOutputStream(extractedFileCanonicalPath)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    // Reading zis yields only the current entry's bytes and returns -1 at the end
                    // of that entry.
                    while ((len = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    zis.closeEntry();
                }
            }

        } catch (Exception e) {
            VtapLogger.getInstance(context).log("*** Exception: unzip:" + e.getMessage(), true);
            return false;
        }
        return true;
    }

}
