/*
 * Gathers device identity and display data into an object whose fields Gson maps to snake_case
 * JSON keys. collect fills most fields from Build constants, the secure settings store and the
 * default display, then asks readSerial for the serial number. readSerial tries a reflected static
 * lookup with up to four keys in turn. If none gives a value, it falls back to Build.SERIAL, or on
 * API 26 and up with isSerialAllowed set, to Build.getSerial(). Every string key, name and
 * resolution separator used here comes from decodeString.
 */
package com.caldefen.android;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.annotations.SerializedName;
import com.caldefen.android.internal.vguard.util.Utility;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public final class DeviceInfo2 {
    private static final byte[] encoded = new byte[0];
    /**
     * Only read as mask & 121 (33) and mask & 120 (32), which decodeString turns into lengths 2
     * and 3.
     */
    private static int mask = 167;

    /**
     * Public switch read by readSerial; only when true on API 26+ does it skip Build.SERIAL and go
     * on to Build.getSerial().
     */
    public static boolean isSerialAllowed = false;
    @SerializedName("finger_print")
    private String fingerPrint;
    @SerializedName("build_time")
    private String buildTime;
    @SerializedName("build_id")
    private String buildId;
    @SerializedName("api_level")
    private String apiLevel;
    @SerializedName("host")
    private String host;
    @SerializedName("user")
    private String user;
    @SerializedName("boot_loader")
    private String bootLoader;
    @SerializedName("screen_density")
    private String screenDensity;
    @SerializedName("screen_resolution")
    private String screenResolution;
    @SerializedName("android_id")
    private String androidId;
    @SerializedName("serial_no")
    private String serialNo;
    @SerializedName("hardware")
    private String hardware;
    @SerializedName("board")
    private String board;
    @SerializedName("model")
    private String model;
    @SerializedName("brand")
    private String brand;
    @SerializedName("manufacturer_of_device")
    private String manufacturer;

    /**
     * Builds a new instance on each call; nothing is cached between calls.
     */
    public static DeviceInfo2 collect(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver()
                , decodeString(encoded[10], encoded[10] | 16, encoded[6]));
        DeviceInfo2 deviceInfo2 = new DeviceInfo2();
        deviceInfo2.model = Build.MODEL;
        deviceInfo2.board = Build.BOARD;
        deviceInfo2.bootLoader = Build.BOOTLOADER;
        deviceInfo2.brand = Build.BRAND;
        deviceInfo2.androidId = deviceId;
        deviceInfo2.hardware = Build.HARDWARE;
        deviceInfo2.fingerPrint = Build.FINGERPRINT;
        deviceInfo2.manufacturer = Build.MANUFACTURER;
        deviceInfo2.host = Build.HOST;
        deviceInfo2.user = Build.USER;
        deviceInfo2.buildId = Build.ID;
        deviceInfo2.buildTime = Utility.formatTime(Build.TIME);
        deviceInfo2.screenDensity = String.valueOf(context.getResources().getDisplayMetrics().density);
        Display display = ((WindowManager) context.getSystemService(decodeString(encoded[8], encoded[40], 87)))
                .getDefaultDisplay();
        int SDK_INT = Build.VERSION.SDK_INT;
        Point point = new Point();
        // getRealSize reports the full display size without subtracting system decorations.
        display.getRealSize(point);
        int y = point.y;
        int x = point.x;
        // Smaller dimension first, larger second
        if (y > x) {
            int swap = x;
            x = y;
            y = swap;
        }
        // After the swap y is never larger than x, so a 1080x2340 display gives 1080 before 2340
        // whatever its orientation.
        deviceInfo2.screenResolution = decodeString(92, mask & 121, encoded[4]) + y + decodeString(46, 32, encoded[109]) + x + decodeString(75, mask & 121, encoded[109]);
        deviceInfo2.apiLevel = String.valueOf(SDK_INT);
        // The static flag is boxed here and unboxed again in readSerial's condition.
        deviceInfo2.serialNo = readSerial(context, Boolean.valueOf(isSerialAllowed));
        return deviceInfo2;
    }

    // Reads the serial number through reflection, falling back to the Build serial.
    private static String readSerial(Context paramContext, Boolean paramBoolean) {
        // Returned when the reflective lookup cannot be set up or Build.getSerial() throws.
        String fallback = "";
        Class<?> localClass;
        Method localMethod;
        String serial;
        try {
            // Resolves a class and a static method taking one String; passing the Class as
            // receiver to invoke is allowed because static methods ignore it.
            localClass = Class.forName(decodeString(72, encoded[11], encoded[6]));
            localMethod = localClass.getMethod(decodeString(74, mask & 120, 71), String.class);
            serial = (String) localMethod.invoke(localClass, decodeString(encoded[0] + 1, encoded[40] - 1, 71));
        } catch (Exception exception) {
            exception.printStackTrace();
            return fallback;
        }
        try {
            // Each further key is tried only while the result is still empty, so the first
            // non-empty value wins.
            if (serial.equals(""))
                serial = (String) localMethod.invoke(localClass, decodeString(encoded[40], encoded[3], 82));
            if (serial.equals(""))
                serial = (String) localMethod.invoke(localClass, decodeString(91, 24, 82));
            if (serial.equals(""))
                serial = (String) localMethod.invoke(localClass, decodeString(encoded[2] + 1, encoded[3], encoded[3] | 64));
            if (!serial.equals("")) {
                return serial;
            }
            // Below API 26, or when the flag is off, Build.SERIAL is returned without any
            // permission check.
            if (Build.VERSION.SDK_INT < 26 || !paramBoolean) {
                return Build.SERIAL;
            }
            byte permissionKey = encoded[109];
            // A result of 0 is PackageManager.PERMISSION_GRANTED; Build.getSerial() below is
            // attempted whatever the check returns.
            if (ContextCompat.checkSelfPermission(paramContext,
                    decodeString(permissionKey, permissionKey, encoded[6])) == 0) {
                fallback = serial;
            }
        } catch (Exception exception) {
            // A failure here returns whatever serial value was read so far.
            exception.printStackTrace();
            return serial;
        }
        try {
            return Build.getSerial();
        } catch (Exception exception) {
            exception.printStackTrace();
            return fallback;
        }
    }

    // Decodes a string from the encoded table.
    private static String decodeString(int indexKey, int lengthKey, int valueKey) {
        // Output length is 35 - lengthKey and the first byte is valueKey + 32. Each later byte
        // subtracts the next table entry, starting at index 96 - indexKey because the index is
        // incremented before use. For example, lengthKey 32 gives a 3-byte string.
        int index = 95 - indexKey;
        int length = 35 - lengthKey;
        int value = valueKey + 32;
        byte[] table = encoded;
        byte[] out = new byte[length];
        int last = length - 1;

        int i = 0;
        while (true) {
            out[i] = (byte) value;
            if (i == last) {
                break;
            }
            index++;
            i++;
            value -= table[index];
        }
        // The hibyte constructor with 0 maps each byte to a char from 0 to 255; the result is
        // interned.
        return new String(out, 0).intern();
    }
}
