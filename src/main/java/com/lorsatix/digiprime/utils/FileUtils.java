/*
 * Static helpers for app file work: queuing downloads through the system DownloadManager, reading
 * a bundled asset into a string, finding or listing files on disk, and writing a Bitmap as a JPEG
 * into the external cache directory. The only shared state is list, which collects the IDs of
 * downloads queued by downloadFileIntoCatch; downloadFile does not record its ID. Lookups return
 * null, false or an empty array instead of throwing. I/O failures are printed and turned into
 * null.
 */
package com.lorsatix.digiprime.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import com.lorsatix.StringUtils2;
import com.lorsatix.Logger6;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * Holds the DownloadManager ID of each request that downloadFileIntoCatch queues. Nothing in
     * this class removes entries, so the static list keeps growing across calls.
     */
    public static ArrayList<Long> list = new ArrayList<>();

    /**
     * Queues a user-visible download into the public Downloads folder under fileName, listed in
     * the Downloads UI, with a notification that stays after completion. The ID returned by
     * enqueue is dropped, so the download cannot be looked up later from here.
     */
    public static void downloadFile(Context context,String Url, String fileName) {

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(Url));
        request1.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // Roaming is refused, so on a roaming mobile connection the request waits instead of
        // running.
        request1.setAllowedOverRoaming(false);
        request1.setTitle(fileName);
        request1.setDescription(fileName);
        request1.setVisibleInDownloadsUi(true);
        request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,fileName);
        request1.allowScanningByMediaScanner();
        request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadManager.enqueue(request1);
    }


    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. Returns
     * null when the asset cannot be opened or read.
     */
    public static String getAssetJsonData(Context context, String file) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(file);
            int size;
            size = is.available();
            byte[] buffer = new byte[size];
            while (is.read(buffer) > 0) {
            }
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
    /**
     * Get file from the app's external cache directory, or null if it is not an existing file.
     */
    public static File getFileFromInternalStorage(Context context, String directory, String filename) {

        // The path is built by string concatenation under the external cache directory. A path
        // that is missing or names a directory gives null.
        File file = new File(context.getExternalCacheDir() + File.separator + directory + File.separator + filename);
        if (file.exists() && file.isFile()) {
            return file;
        } else {
            return null;
        }

    }

    /**
     * Gives an empty array when the path is missing or is not a directory, so callers can loop
     * over the result in that case without a null check.
     */
    public static File[] getFileList(String fileDirectory) {

        File imgDirectory = new File(fileDirectory);

        if (imgDirectory.exists() && imgDirectory.isDirectory()) {
            return imgDirectory.listFiles();
        } else {
            return new File[0];
        }
    }


    public static boolean isFileExist(String path) {
        // Blank or null paths return false before the file system is touched.
        if (StringUtils2.isBlankOrNull(path)) {
            return false;
        }

        File file = new File(path);
        // A directory at the path also gives false, because only regular files count.
        if (file.exists() && file.isFile()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 under the external cache folder and returns its
     * absolute path, or null when the folder can neither be found nor created or the write fails.
     */
    public static String saveBitmapImageInternalAppFolder(Context context, Bitmap imageBitmap, String directoryName, String filename) {
        File direct = new File(context.getExternalCacheDir() + File.separator + directoryName);
        // Creates the folder and any missing parents. When exists() and mkdirs() both fail, the
        // method returns null without writing anything.
        if (direct.exists() || direct.mkdirs()) {
            File file = new File(direct, filename);

            // Deleting first means the new JPEG replaces any earlier file of the same name.
            if (file.exists()) {
                file.delete();
            }
            String imgPath = file.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                boolean saved = imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // The stream is closed before the result is checked, so the failure path below
                // deletes a file that is no longer held open.
                fos.close();
                if (!saved) {
                    throw new IOException("Bitmap compress failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Removes any partial file, so a failed save leaves nothing at imgPath.
                file.delete();
                return null;
            }
            Logger6.info("File Saved");
            return imgPath;
        } else {
            return null;

        }
    }

    /**
     * For each URL, derives a file name from the URL and queues a hidden download without a
     * notification into folderName under the app's external files directory. URLs whose file is
     * already there are skipped. Each queued ID is appended to list.
     */
    public static void downloadFileIntoCatch(Context context, List<String> fileUrl, 	String folderName) {

        for(String imgUrl : fileUrl){
            String fileName = URLUtil.guessFileName(imgUrl, null, MimeTypeMap.getFileExtensionFromUrl(imgUrl));

            // This is the same location that setDestinationInExternalFilesDir(context, "",
            // folderName + "/" + fileName) targets below, so the existence check and the download
            // agree on the path.
            final File direct = new File(context.getExternalFilesDir("") + File.separator + folderName);
            if(!direct.exists()){
                direct.mkdirs();
            }
            // Skipping files already on disk makes repeated calls with the same list queue only
            // the files still missing.
            if(isFileExist(direct.getPath() + File.separator + fileName) == false) {
                try {
                    Logger6.info("File Downloading %s Folder Name:"+folderName, "file Url: "+imgUrl);
                    DownloadManager downloadmanager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                    Uri uri = Uri.parse(imgUrl);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalFilesDir(context, "", folderName + "/" + fileName);
                    // Unlike downloadFile, roaming is allowed here, and the download is kept out
                    // of the Downloads UI and notifications.
                    request.setAllowedOverRoaming(true);

                    request.setVisibleInDownloadsUi(false);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

                    long id = downloadmanager.enqueue(request);
                    list.add(id);

                } catch (Exception e) {
                    // A failure to queue one URL is printed, and the loop moves on to the next
                    // URL.
                    e.printStackTrace();

                }

            }else{
                Logger6.info("File Downloading %s"+folderName, "file exists: "+imgUrl);
            }
        }


    }
}
