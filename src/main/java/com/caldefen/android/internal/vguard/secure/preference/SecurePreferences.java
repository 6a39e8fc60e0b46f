/*
 * Stores string values in a private SharedPreferences file, encrypting each with the shared
 * SdkState key through CryptoUtil and saving it as unwrapped Base64. Every put, remove and clear
 * rewrites an encrypted checksum entry that holds the hex hashCode of the other entries. The
 * constructor reads that entry, removes it and compares it against the current map. The public
 * methods are synchronized on the instance, and getInstance hands out one lazily created object.
 */
package com.caldefen.android.internal.vguard.secure.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.caldefen.android.CryptoUtil;
import com.caldefen.android.SdkState;

/**
 * Wrapper around {@code SharedPreferences} that encrypts values before storing
 * them.
 * 
 */
public class SecurePreferences {

  private SharedPreferences prefs;

  public SecurePreferences(Context context) throws SecurePreferencesException {
    // The file name is the hex hashCode of prefsName, not the name itself.
    prefs = context.getSharedPreferences(Integer.toHexString(prefsName.hashCode()), Context.MODE_PRIVATE);
    
    String checksumHex = get(checksumKey);
    if (checksumHex != null) { 
      // The checksum entry is removed before hashing because updateChecksum also hashes the map
      // without it. The entry is not written back here, so it stays absent until the next put,
      // remove or clear.
      prefs.edit().remove(checksumKey).commit();
      String currChecksumHex = Integer.toHexString(prefs.getAll().hashCode());
      if (!checksumHex.equals(currChecksumHex)) {
        decode(-lookupBytes[12], lookupBytes[11], lookupBytes[7]).intern();
        decode(lookupBytes[19], lookupBytes[7], lookupBytes[11]).intern();
      }
    }
  }

  private static SecurePreferences instance;

  public static SecurePreferences getInstance(Context context) {
    if (instance == null) {
      instance = new SecurePreferences(context);
    }
    return instance;
  }

  public static final class SecurePreferencesException extends RuntimeException {

    private static final long serialVersionUID = 1L;
  }

  public synchronized boolean containsKey(String key) {
    return prefs.contains(key);
  }

  public synchronized void put(String key, String value) {
    if (value == null) {
      // A null value removes the key.
      prefs.edit().remove(key).commit();
    } else {
      byte[] empty = new byte[0];
      // With no key in SdkState an empty array is encoded, so the stored value becomes the empty
      // string.
      String out = Base64.encodeToString(SdkState.keyBytes != null ? CryptoUtil.encrypt(value.getBytes(), SdkState.keyBytes) : empty,
              Base64.NO_WRAP);
      prefs.edit().putString(key, out).commit();
    }
    updateChecksum();
  }

  public synchronized String get(String key) throws SecurePreferencesException {
    String value = null;
    if (prefs.contains(key)) {
      // Mirrors put: when SdkState.keyBytes is null the result is an empty string, not null, and
      // null only means the key is absent. Both directions use the platform default charset.
      byte[] data = Base64.decode(prefs.getString(key, ""), Base64.NO_WRAP);
      byte[] empty = new byte[0];
      byte[] keyBytes = SdkState.keyBytes;
      byte[] dec = keyBytes != null ? CryptoUtil.decrypt(data, keyBytes) : empty;
      value = new String(dec);
    }
    return value;
  }
  
  public synchronized void remove(String key) {
    prefs.edit().remove(key).commit();
    updateChecksum();
  }

  public synchronized void clear() {
    prefs.edit().clear().commit();
    updateChecksum();
  }
  
  private void updateChecksum() {
    // Removing the entry first keeps the checksum out of its own hash, which matches the
    // comparison done in the constructor.
    prefs.edit().remove(checksumKey).commit();
    String currChecksumHex = Integer.toHexString(prefs.getAll().hashCode());
    byte[] empty = new byte[0];
    String out = Base64.encodeToString(
        SdkState.keyBytes != null ? CryptoUtil.encrypt(currChecksumHex.getBytes(), SdkState.keyBytes) : empty,
            Base64.NO_WRAP
    );
    prefs.edit().putString(checksumKey, out).commit();
  }
  
  private static final byte[] lookupBytes = new byte[] {};

  private static final String prefsName = new String(new char[] {});
  private static final String checksumKey = new String(new char[] {}); 

  static private String decode(int m1, int m2, int m3) {
    /*
     * Decode an actual unmasked String
     */

    byte final_bytes[] = new byte[m2 * 2 + 15];

    // Decode the characters
    int value = m3 * 21 + 83;
    int key = m1 + 4;
    int last = final_bytes.length - 1;

    for (int i = 0; ; i++) {
      key++;
      final_bytes[i] = (byte) value;
      if (i == last) {
        return new String(final_bytes, 0);
      }
      value -= lookupBytes[key] + 3;
    }
  }
}
