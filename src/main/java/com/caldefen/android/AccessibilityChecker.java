/*
 * Scans the installed accessibility services and collects those whose app lacks the system flag
 * and whose installing package is not a listed installer that itself carries the system flag. It
 * then sends them as a JSON array in a local broadcast. scanAccessibilityServices drives each
 * pass: it rebuilds the untrustedServices map (package name to installing package) through
 * recordUntrustedService, which asks isSystemInstaller, and ends with broadcastResults turning
 * that map into JSON. The single instance from getInstance holds the map and a scanning flag, and
 * a call made while a pass is in progress returns without scanning.
 */
package com.caldefen.android;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import com.caldefen.android.vguard.LocalBroadcastManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Checks the installed accessibility services and broadcasts, as a JSON array, the services
 * of non-system apps whose installing package is not a known system installer.
 */
public class AccessibilityChecker {

    private static final byte[] stringTable = {};
    private static int keySeed = 41;

    /**
     * Builds a string of length + 1 bytes: the first byte is 118 - base, and each later byte is
     * the previous byte plus the table entry at the running index, minus one, with the index
     * starting at 412 - offset. For example, length 3 yields a four-character string read from
     * four table positions.
     */
    private static String decodeString(int offset, int length, int base) {
        int size = length + 1;
        byte[] table = stringTable;
        int index = 412 - offset;
        int value = 118 - base;
        byte[] chars = new byte[size];
        int pos = 0;
        while (true) {
            int next = pos + 1;
            chars[pos] = (byte) value;
            if (next == size) {
                return new String(chars, 0).intern();
            }
            int sum = value + table[index];
            index++;
            value = sum - 1;
            pos = next;
        }
    }

    /**
     * Created lazily by the synchronized getInstance, so every caller shares one map and one
     * scanning flag.
     */
    private static AccessibilityChecker sInstance;

    /**
     * Maps the service's package name to its installing package, which may be null or empty. It is
     * replaced at the start of each scan, so entries from an earlier pass are never broadcast
     * again.
     */
    private HashMap<String, String> untrustedServices = new HashMap<>();
    /**
     * Volatile so that a value set by a scan on one thread is seen by calls on other threads.
     */
    private volatile boolean scanning = false;

    private AccessibilityChecker() {
    }

    public static synchronized AccessibilityChecker getInstance() {
        if (sInstance == null) {
            sInstance = new AccessibilityChecker();
        }
        return sInstance;
    }

    public final void scanAccessibilityServices(final Context context) {
        if(!scanning) {
             scanning = true;
             List<AccessibilityServiceInfo> accessibilityServices =
                ((AccessibilityManager) context.getSystemService(
                    decodeString(408, stringTable[14], stringTable[51]))).getInstalledAccessibilityServiceList();
            final PackageManager pm = context.getPackageManager();
            // A fresh map per pass means removed services drop out of the next broadcast.
            untrustedServices = new HashMap<>();
            for (AccessibilityServiceInfo accessibilityServiceInfo : accessibilityServices) {
                // Entries with no resolved ServiceInfo are skipped without being recorded.
                ServiceInfo serviceInfo = accessibilityServiceInfo.getResolveInfo().serviceInfo;
                if (serviceInfo != null) {

                    // Services of apps with FLAG_SYSTEM are never recorded; only non-system apps
                    // reach the installer check.
                    if (!isSystemApp(serviceInfo.applicationInfo)) {
                        if (recordUntrustedService(pm, serviceInfo)) {
                            decodeString(keySeed | 0x96, stringTable[144], 48);
                            continue;
                        };
                    }
                    decodeString(252, stringTable[12], 35);
                    decodeString(230, keySeed - 2, stringTable[188]);
                }
            }
            // Sends after the whole list is walked; broadcastResults sends nothing when no service
            // was recorded.
            broadcastResults(context);
            scanning = false;
        }
    }


    /**
     * Records the service as untrusted when its installing package is not a known system
     * installer.
     *
     * @param pm captured {@link PackageManager} instance
     * @param serviceInfo captured {@link ServiceInfo} instance
     * @return {@code true} if the given service is untrusted, otherwise {@code false}
     */
    private boolean recordUntrustedService(final PackageManager pm, final ServiceInfo serviceInfo) {
        String installingPackage;
        // On API 30 and above, the initiating package from getInstallSourceInfo is used. Older
        // releases fall back to getInstallerPackageName, which can return null for sideloaded
        // apps.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                installingPackage =
                        pm.getInstallSourceInfo(serviceInfo.packageName).getInitiatingPackageName();
            } catch (final PackageManager.NameNotFoundException e) {
                // When the package cannot be found, a fixed decoded name is used as the installer,
                // and it then goes through the same isSystemInstaller check.
                Log.getStackTraceString(e);
                installingPackage =
                    decodeString(157, stringTable[28], keySeed - 1);
            }
        } else {
            installingPackage = pm.getInstallerPackageName(serviceInfo.packageName);
        }
        decodeString(284, keySeed & 0xf0, stringTable[51]);
        final String name =
            serviceInfo.name;
        byte nameSeed = stringTable[84];
        decodeString(248, nameSeed, nameSeed | 0x4e);
        decodeString(136, stringTable[5], stringTable[229]);
        decodeString(135, stringTable[25], stringTable[186]);
        // Several services from one package give a single entry, because a later put replaces the
        // earlier value under the same key.
        if (!isSystemInstaller(installingPackage, pm)) {
            untrustedServices.put(serviceInfo.packageName, installingPackage);
            return true;

        }
        return false;
    }

    private boolean isSystemInstaller(final String installingPackage,
                                      final PackageManager pm) {
        // A null or empty installer is never accepted, so apps with no install source are always
        // recorded.
        if (TextUtils.isEmpty(installingPackage)) {
            return false;
        }
        // the hash code selects the single known installer name to compare against
        boolean listed;
        // The hash only narrows the candidates, and the equals call in each branch rules out hash
        // collisions. Any hash not listed falls to default and is rejected.
        switch (installingPackage.hashCode()) {
            case -1859733809:
                listed = installingPackage.equals(decodeString(90, stringTable[2], stringTable[256]));
                break;
            case -1833292153:
                listed = installingPackage.equals(decodeString(186, stringTable[7], stringTable[256]));
                break;
            case -1637701853: {
                byte seed = stringTable[256];
                listed = installingPackage.equals(decodeString(155, seed, seed));
                break;
            }
            case -1225090538:
                listed = installingPackage.equals(decodeString(stringTable[19], -stringTable[255], stringTable[256]));
                break;
            case -1046965711:
                listed = installingPackage.equals(decodeString(248, stringTable[65], stringTable[256]));
                break;
            case 421787184:
                listed = installingPackage.equals(decodeString(380, stringTable[2], stringTable[256]));
                break;
            case 931347805:
                listed = installingPackage.equals(decodeString(119, stringTable[21], stringTable[256]));
                break;
            case 1757178037:
                listed = installingPackage.equals(decodeString(396, stringTable[25], stringTable[256]));
                break;
            case 1880327086:
                listed = installingPackage.equals(decodeString(keySeed | 0x82, stringTable[21], stringTable[256]));
                break;
            default:
                listed = false;
                break;
        }
        // A matching name is not enough on its own: the installer must be installed and carry
        // FLAG_SYSTEM. Any lookup failure (flag 128 is GET_META_DATA) counts as not a system
        // installer.
        if (listed) {
            try {
                return isSystemApp(pm.getPackageInfo(installingPackage, 128).applicationInfo);
            } catch (final Exception e) {
                Log.getStackTraceString(e);
                return false;
            }
        }
        return false;
    }

    /**
     * Catching the exception turns a null ApplicationInfo into false instead of a crash.
     */
    private static boolean isSystemApp(final ApplicationInfo applicationInfo) {
        try {
            return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (final Exception e) {
            Log.getStackTraceString(e);
            return false;
        }
    }

    private void broadcastResults(final Context context) {
        // Empty or null map: no intent is sent at all.
        if (untrustedServices != null && untrustedServices.size() > 0) {
            final JSONArray untrustedServicesJsonArray = new JSONArray();
            for (final Map.Entry<String, String> untrustedService : untrustedServices.entrySet()) {
                try {
                    // Each entry becomes an object with two keys, package and installer, and a
                    // null or empty installer is written as an empty string. A failure while
                    // building one object drops only that entry.
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put(
                        decodeString(stringTable[84], stringTable[47], keySeed - 3),
                            untrustedService.getKey());
                    jsonObject.put(decodeString(keySeed | 0x40, stringTable[7], 35),
                                TextUtils.isEmpty(untrustedService.getValue()) ? ""
                                    : untrustedService.getValue());
                    untrustedServicesJsonArray.put(jsonObject);
                } catch (final Exception e) {
                    Log.getStackTraceString(e);
                }
            }
            // The whole array is passed as one string extra on the intent, and receivers must
            // parse it back into JSON.
            final Intent intent =
                    new Intent(decodeString(keySeed | 0x142, stringTable[3], stringTable[84]));
            int extraSeed = keySeed + 2;
            intent.putExtra(decodeString(extraSeed, extraSeed, stringTable[84]),
                    untrustedServicesJsonArray.toString());

            LocalBroadcastManager.getInstance(context).
                    sendBroadcast(intent);
        }
    }
}
