/*
 * Converts device details between a plain record and encrypted storage columns. The static encrypt
 * method copies a ContentValues row keyed by column name and replaces each of twenty-four listed
 * device columns with the string form of KeyStorage.encrypt, passing any other column through as
 * it was. The Cursor constructor reverses this: it reads the three underscore-prefixed columns as
 * plain text and decrypts each device column into a public field, splitting two comma-separated
 * columns into arrays and parsing three into booleans. Each device column has its own try block,
 * so a failing column does not stop the rest, and failures are logged only in debug mode.
 */
package com.lorsatix;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;

/**
 * Holds one decrypted row as public fields; a record built by the Cursor constructor has a field
 * left at its default (null, or false for the booleans) whenever its column was null, missing or
 * failed to decrypt.
 */
public class DeviceDataRecord {

    /**
     * Tag passed to Log.e for every encrypt and decrypt failure message.
     */
    private static final String TAG = "Info";

    /**
     * ID, Tag and DateCollected come from the _id, _tag and _date_collected columns, which encrypt
     * never touches, so the constructor reads them as stored without decrypting.
     */
    public String ID;
    public String Tag;
    public String DateCollected;
    public String PhoneModel;
    public String SdkVersion;
    public String ParentAppVersion;
    public String UserName;
    /**
     * Filled by splitting the decrypted user_email_csv text on commas; stays null when that column
     * is null or fails.
     */
    public String[] UserEmails;
    public String Serial;
    public String PhoneIMEI1;
    public String PhoneIMEI2;
    /**
     * Built the same way as UserEmails, from the decrypted supported_networks text split on
     * commas.
     */
    public String[] SupportedNetworks;
    public String PhoneOSVersion;
    public String PhoneOSName;
    public String GoogleAdId;
    public String AndroidId;
    /**
     * These three primitives default to false, so a null or undecryptable column cannot be told
     * apart from a stored "false".
     */
    public boolean DualSIMPresent;
    public boolean FingerprintCapable;
    public boolean NFCEnabled;
    public String ScreenSize;
    public String ScreenDPI;
    public String ScreenScaledDPI;
    public String MemoryInfo;
    public String StorageInfo;
    public String BatteryLevel;
    public String LastReboot;
    public String DeviceType;

    /**
     * Leaves every field at its Java default; only the Cursor constructor fills them.
     */
    public DeviceDataRecord() {}

    // Returns a copy of the values with each device field replaced by its encrypted form.
    public static ContentValues encrypt(ContentValues values, final KeyStorage.CryptoKey key) {

        // Works on a fresh copy so the caller's ContentValues is never modified; keys that encrypt
        // does not list, such as _id, _tag and _date_collected, reach the result unchanged through
        // putAll.
        ContentValues newValues = new ContentValues();
        newValues.putAll(values);
        // These nine keys are dropped before encrypting. If one is null or its encryption throws,
        // it is absent from the result rather than carried over. Every other listed key stays in
        // the copy until its encrypted form overwrites it, or is removed if its encryption throws,
        // so a null entry for those is kept as null.
        newValues.remove("user_name");
        newValues.remove("user_email_csv");
        newValues.remove("phone_model");
        newValues.remove("sdk_version");
        newValues.remove("parent_app_version");
        newValues.remove("phone_imei1");
        newValues.remove("phone_imei2");
        newValues.remove("phone_os_version");
        newValues.remove("dual_sim_present");

        // Each block reads the plain value from the original values, not from newValues, because
        // the nine keys above were already removed from the copy and would read back as null
        // there.
        try {
            String v = values.getAsString("user_name");
            if (v != null) {
                // Stores the result's toString form; the constructor rebuilds it with new
                // KeyStorage.CipherText(v), so the two must stay in step if either side changes.
                newValues.put("user_name", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            // Nothing is removed here because user_name was already dropped from the copy before
            // encrypting; release builds swallow the failure silently, and the message carries
            // only the exception text, not the value.
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: user_name: " + e.toString());
        }

        try {
            String v = values.getAsString("user_email_csv");
            if (v != null) {
                newValues.put("user_email_csv", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: user_email_csv: " + e.toString());
        }

        try {
            String v = values.getAsString("sdk_version");
            if (v != null) {
                newValues.put("sdk_version", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: sdk_version: " + e.toString());
        }

        try {
            String v = values.getAsString("parent_app_version");
            if (v != null) {
                newValues.put("parent_app_version", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: parent_app_version: " + e.toString());
        }

        try {
            String v = values.getAsString("phone_model");
            if (v != null) {
                newValues.put("phone_model", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: phone_model: " + e.toString());
        }

        try {
            String v = values.getAsString("phone_imei1");
            if (v != null) {
                newValues.put("phone_imei1", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: phone_imei1: " + e.toString());
        }

        try {
            String v = values.getAsString("phone_imei2");
            if (v != null) {
                newValues.put("phone_imei2", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: phone_imei2: " + e.toString());
        }

        // Last of the nine pre-removed keys; every block after this one starts with the plain
        // value still present in the copy.
        try {
            String v = values.getAsString("phone_os_version");
            if (v != null) {
                newValues.put("phone_os_version", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: phone_os_version: " + e.toString());
        }
        // From here on each key was not pre-removed, so a null entry stays in the copy as null,
        // and the catch must remove the key to keep the plain text out of the result.
        try {
            String v = values.getAsString("phone_os_name");
            if (v != null) {
                newValues.put("phone_os_name", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: phone_os_name: " + e.toString());
            // Without this removal the unencrypted phone_os_name copied by putAll would be
            // returned beside encrypted columns.
            newValues.remove("phone_os_name");
        }
        try {
            // ContentValues.getAsString turns a stored Boolean into its toString form, so true
            // becomes "true" before encryption, which the constructor later parses back with
            // Boolean.valueOf.
            String v = values.getAsString("dual_sim_present");
            if (v != null) {
                newValues.put("dual_sim_present", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: dual_sim_present: " + e.toString());
        }
        // Same pattern as phone_os_name: a null android_id stays null, an encrypted value
        // overwrites the plain one, and a failure drops the key.
        try {
            String v = values.getAsString("android_id");
            if (v != null) {
                newValues.put("android_id", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: android_id: " + e.toString());
            newValues.remove("android_id");
        }
        try {
            String v = values.getAsString("serial");
            if (v != null) {
                newValues.put("serial", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: serial: " + e.toString());
            newValues.remove("serial");
        }
        try {
            String v = values.getAsString("googlead_id");
            if (v != null) {
                newValues.put("googlead_id", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: googlead_id: " + e.toString());
            newValues.remove("googlead_id");
        }
        // The constructor splits the decrypted form of this column on commas, so whatever is
        // stored here needs to be comma-separated text for the array to come back with more than
        // one element.
        try {
            String v = values.getAsString("supported_networks");
            if (v != null) {
                newValues.put("supported_networks", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: supported_networks: " + e.toString());
            newValues.remove("supported_networks");
        }
        try {
            // A Boolean here goes through getAsString like dual_sim_present, giving "true" or
            // "false" to encrypt.
            String v = values.getAsString("fingerprint_capable");
            if (v != null) {
                newValues.put("fingerprint_capable", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: fingerprint_capable: " + e.toString());
            newValues.remove("fingerprint_capable");
        }
        try {
            String v = values.getAsString("nfc_enabled");
            if (v != null) {
                newValues.put("nfc_enabled", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: nfc_enabled: " + e.toString());
            newValues.remove("nfc_enabled");
        }
        try {
            String v = values.getAsString("screen_size");
            if (v != null) {
                newValues.put("screen_size", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: screen_size: " + e.toString());
            newValues.remove("screen_size");
        }
        try {
            String v = values.getAsString("screen_dpi");
            if (v != null) {
                newValues.put("screen_dpi", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: screen_dpi: " + e.toString());
            newValues.remove("screen_dpi");
        }
        try {
            String v = values.getAsString("screen_scaled_dpi");
            if (v != null) {
                newValues.put("screen_scaled_dpi", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: screen_scaled_dpi: " + e.toString());
            newValues.remove("screen_scaled_dpi");
        }
        try {
            String v = values.getAsString("memory_info");
            if (v != null) {
                newValues.put("memory_info", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: memory_info: " + e.toString());
            newValues.remove("memory_info");
        }
        try {
            String v = values.getAsString("storage_info");
            if (v != null) {
                newValues.put("storage_info", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: storage_info: " + e.toString());
            newValues.remove("storage_info");
        }
        try {
            String v = values.getAsString("battery_level");
            if (v != null) {
                newValues.put("battery_level", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: battery_level: " + e.toString());
            newValues.remove("battery_level");
        }
        try {
            String v = values.getAsString("last_reboot");
            if (v != null) {
                newValues.put("last_reboot", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: last_reboot: " + e.toString());
            newValues.remove("last_reboot");
        }
        // Last listed key; any key not named in these twenty-four blocks is returned exactly as it
        // was passed in.
        try {
            String v = values.getAsString("device_type");
            if (v != null) {
                newValues.put("device_type", KeyStorage.encrypt(v, key).toString());
            }
        } catch (Exception e) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "encrypt: device_type: " + e.toString());
            newValues.remove("device_type");
        }

        // Returned copy holds encrypted strings for the listed keys that encrypted, nulls for null
        // entries outside the first nine, and no entry for a key that failed.
        return newValues;

    }

    /**
     * Reads the row the cursor is currently positioned on; the caller is expected to have moved
     * the cursor to a valid row, and key is used for every decrypt call.
     */
    public DeviceDataRecord(Cursor cursor, final KeyStorage.CryptoKey key) {
        // These three reads sit outside any try block, so a missing _id, _tag or _date_collected
        // column makes getColumnIndexOrThrow throw IllegalArgumentException out of the
        // constructor.
        ID = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        Tag = cursor.getString(cursor.getColumnIndexOrThrow("_tag"));
        DateCollected = cursor.getString(cursor.getColumnIndexOrThrow("_date_collected"));
        // From here getColumnIndexOrThrow is inside the try, so a missing device column is caught
        // like a decryption failure and the field keeps its default.
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("user_name"));
            if (v != null) {
                UserName = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: user_name: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("user_email_csv"));
            if (v != null) {
                UserEmails = KeyStorage.decryptString(new KeyStorage.CipherText(v), key).split(",");
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: user_email_csv: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("sdk_version"));
            if (v != null) {
                SdkVersion = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: sdk_version: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("parent_app_version"));
            if (v != null) {
                ParentAppVersion = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: parent_app_version: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("phone_model"));
            if (v != null) {
                PhoneModel = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: phone_model: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("phone_imei1"));
            if (v != null) {
                PhoneIMEI1 = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: phone_imei1: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("phone_imei2"));
            if (v != null) {
                PhoneIMEI2 = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: phone_imei2: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("phone_os_version"));
            if (v != null) {
                PhoneOSVersion = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: phone_os_version: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("phone_os_name"));
            if (v != null) {
                PhoneOSName = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: phone_os_name: " + ex.toString());
        }
        // Unlike the string fields, this column is parsed rather than stored, so a decryption
        // failure and a stored false both leave DualSIMPresent false.
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("dual_sim_present"));
            if (v != null) {
                // Boolean.valueOf is true only for "true" in any letter case; "TRUE" gives true,
                // while "1", "yes" or "" all give false.
                DualSIMPresent = Boolean.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(v), key));
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: dual_sim_present: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("android_id"));
            if (v != null) {
                AndroidId = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: android_id: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("serial"));
            if (v != null) {
                Serial = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: serial: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("googlead_id"));
            if (v != null) {
                GoogleAdId = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: googlead_id: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("supported_networks"));
            if (v != null) {
                // Same split rule as UserEmails: decrypted "GSM,LTE" yields ["GSM", "LTE"].
                SupportedNetworks = KeyStorage.decryptString(new KeyStorage.CipherText(v), key).split(",");
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: supported_networks: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("fingerprint_capable"));
            if (v != null) {
                // Parsed like DualSIMPresent, so any decrypted text other than a case-insensitive
                // "true" leaves FingerprintCapable false.
                FingerprintCapable = Boolean.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(v), key));
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: fingerprint_capable: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("nfc_enabled"));
            if (v != null) {
                // Same parsing as the other two booleans; NFCEnabled stays false on a null column,
                // a missing column or a failed decrypt.
                NFCEnabled = Boolean.valueOf(KeyStorage.decryptString(new KeyStorage.CipherText(v), key));
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: nfc_enabled: " + ex.toString());
        }
        // The remaining columns decrypt straight into String fields with no parsing, so their text
        // reaches the caller exactly as encrypt received it from getAsString.
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("screen_size"));
            if (v != null) {
                ScreenSize = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: screen_size: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("screen_dpi"));
            if (v != null) {
                ScreenDPI = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: screen_dpi: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("screen_scaled_dpi"));
            if (v != null) {
                ScreenScaledDPI = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: screen_scaled_dpi: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("memory_info"));
            if (v != null) {
                MemoryInfo = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: memory_info: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("storage_info"));
            if (v != null) {
                StorageInfo = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: storage_info: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("battery_level"));
            if (v != null) {
                BatteryLevel = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: battery_level: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("last_reboot"));
            if (v != null) {
                LastReboot = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: last_reboot: " + ex.toString());
        }
        try {
            String v = cursor.getString(cursor.getColumnIndexOrThrow("device_type"));
            if (v != null) {
                // Last device column; once the constructor returns, no exception from any device
                // column escapes, only the three plain reads at the top can throw.
                DeviceType = KeyStorage.decryptString(new KeyStorage.CipherText(v), key);
            }
        } catch (Exception ex) {
            if (SdkConfig.IsDebugMode) Log.e(TAG, "decrypt: device_type: " + ex.toString());
        }
    }
}
