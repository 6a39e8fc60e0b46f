/*
 * Static file helpers: recursive deletion of a path, reading an asset as UTF-8 text, checking for
 * a regular file, and queuing DownloadManager downloads into a folder under the app's external
 * files directory. downloadFiles calls isExistingFile to skip URLs whose target file is already
 * present.
 */
package com.lorsatix;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class FileUtils2 {
    public static boolean deleteRecursively(String path) {
        // A blank path, or one that no longer exists, counts as deleted and returns true.
        if (StringUtils4.isBlank(path)) {
            return true;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        // Something that is neither a file nor a directory reports false and is left alone.
        if (!file.isDirectory()) {
            return false;
        }
        File[] children = file.listFiles();
        // listFiles returns null when the directory cannot be read, and then nothing is deleted.
        if (children == null) {
            return false;
        }
        // Child results are not collected, but any child that remains makes the final directory
        // delete return false, so the result still covers the whole tree.
        for (File child : children) {
            if (child.isFile()) {
                child.delete();
            } else if (child.isDirectory()) {
                deleteRecursively(child.getAbsolutePath());
            }
        }
        return file.delete();
    }

    public static String readAssetFile(Context context, String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any I/O failure, such as a missing asset, is logged and yields null, so callers must
            // handle a null string.
            Logger5.printTrace(e);
            return null;
        }
    }

    public static boolean isExistingFile(String path) {
        Logger6.i("downloadFilePath %s", path);
        if (StringUtils4.isBlank(path)) {
            return false;
        }
        File file = new File(path);
        // True only for an existing regular file; a directory at the path gives false.
        return file.exists() && file.isFile();
    }

    public static void downloadFiles(Context context, List<String> list, String folderName) {
        for (String fileUrl : list) {
            try {
                // URLUtil guesses the file name from the URL, with the URL's extension as a hint.
                String fileName = URLUtil.guessFileName(fileUrl, null, MimeTypeMap.getFileExtensionFromUrl(fileUrl));
                File file = new File(context.getExternalFilesDir("") + File.separator + folderName);
                // mkdirs also creates missing parents; its result is not checked.
                if (!file.exists()) {
                    file.mkdirs();
                }
                String filePath = file.getPath() + File.separator + fileName;
                // Existing files are only logged, so a repeat call with the same list queues only
                // the missing ones.
                if (isExistingFile(filePath)) {
                    Logger6.i("File Downloading %s" + folderName, "file exists: " + fileUrl);
                } else {
                    Logger6.i("File Downloading %s Folder Name:" + folderName, "file Url: " + fileUrl);
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
                    // This destination must resolve to the same path as filePath above, or the
                    // existence check would not find downloaded files.
                    request.setDestinationInExternalFilesDir(context, "", folderName + "/" + fileName);
                    request.setAllowedOverRoaming(true);
                    request.setVisibleInDownloadsUi(false);
                    request.setNotificationVisibility(2);
                    request.setAllowedNetworkTypes(3);
                    downloadManager.enqueue(request);
                }
            } catch (Exception e) {
                // An exception for one URL is logged, and the loop goes on to the next URL.
                Logger6.i("File Downloading is failed " + e);
            }
        }
    }
}
