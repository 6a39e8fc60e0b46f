/*
 * Stores Tink keysets in Android SharedPreferences. The constructor picks the preferences file and
 * opens one editor. Both write methods serialize the keyset proto to bytes, hex-encode them and
 * store the text under keysetName. Encrypted and plain keysets share that key, so each write
 * replaces the previous value.
 */
package com.lorsatix;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SharedPrefKeysetWriter implements JsonMessageVisitor {

    private final String keysetName;
    private final SharedPreferences.Editor editor;

    public SharedPrefKeysetWriter(Context context, String keysetName, String obfuscate) {
        // A null name is rejected before any preferences are opened.
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.keysetName = keysetName;

        context = context.getApplicationContext();
        // A null file name selects the app's default preferences; any other value names a private
        // preferences file.
        if (obfuscate == null) {
            editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        } else {
            editor = context.getSharedPreferences(obfuscate, Context.MODE_PRIVATE).edit();
        }
    }

    @Override
    public void writeRequest(com.google.crypto.tink.proto.EncryptedKeyset keyset) throws IOException {

        // commit writes synchronously and returns false on failure, which is turned into an
        // IOException for the caller.
        if (!editor.putString(keysetName, HexUtils.bytesToHexString(keyset.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public void writeResponse(com.google.crypto.tink.proto.Keyset keyset) throws IOException {
        if (!editor.putString(keysetName, HexUtils.bytesToHexString(keyset.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
