/*
 * Static helpers used across the SDK: a formatted current timestamp, byte and hex conversions, a
 * connectivity check, and moving a file between directories.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class VtapUtils {

    public static String currentTimestamp() {
        try {
            // Formats in the device's default time zone with the pattern yyyy-MM-dd HH:mm:ss; null
            // is returned only if formatting throws.
            return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    public static byte[] trimTrailingZeros(byte[] data) {
        // Scans back from the end past zero bytes: {1,0,2,0,0} gives {1,0,2}, an all-zero or empty
        // array gives an empty copy, and interior zeros are kept.
        int length = data.length;
        while (length > 0 && data[length - 1] == 0) {
            length--;
        }
        return Arrays.copyOf(data, length);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

        boolean isConnected = false;
        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        NetworkInfo[] networkInfos = allNetworkInfo;

        for (NetworkInfo network : networkInfos) {
            // The result is true if any Wi-Fi or mobile network is both connected and available;
            // other network types are ignored.
            if ((network.getType() == ConnectivityManager.TYPE_WIFI || network.getType() == ConnectivityManager.TYPE_MOBILE) && network.isConnected() && network.isAvailable())
                isConnected = true;
        }

        return isConnected;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Expects an even-length hex string, and each pair forms one byte with the high digit first:
     * "1fA0" gives {0x1F, (byte)0xA0}.
     */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }


    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }

        String hex = "";
        for (byte b : data) {
            // Masking gives 0 to 255, so negative bytes print as positive hex; values under 16 get
            // a leading zero, so {0x0A, (byte)0xFF} gives "0aff".
            int value = b & 0xFF;

            if (value < 16) {
                hex += "0" + Integer.toHexString(value);
            } else {
                hex += Integer.toHexString(value);
            }
        }

        return hex;
    }

    /**
     * Paths are joined by plain concatenation, so directory paths need a trailing separator. The
     * file is copied in 1 KB blocks and the source is then deleted without checking the delete
     * result. Any exception returns false, and the finally block closes both streams.
     */
    private static boolean copyFile(String sourceDirPath, String sourceFileName, String destinationDirPath, boolean deleteSource) {
        boolean res = false;
        InputStream in = null;
        OutputStream out = null;

        try {
            File directoryFile = new File(destinationDirPath);
            if (!directoryFile.exists()) {
                directoryFile.mkdirs();
            }

            in = new FileInputStream((sourceDirPath + sourceFileName));
            out = new FileOutputStream((destinationDirPath + sourceFileName));

            byte[] buffer = new byte[1024];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }

            in.close();
            out.flush();
            out.close();

            new File(sourceDirPath + sourceFileName).delete();

            res = true;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception ignored) {
            }
            try {
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
        return res;
    }

    public static boolean moveFile(String sourceDirPath, String sourceFileName, String destinationDirPath) {
        return copyFile(sourceDirPath, sourceFileName, destinationDirPath, true);
    }
}
