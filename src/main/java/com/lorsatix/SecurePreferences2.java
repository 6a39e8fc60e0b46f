/*
 * String key-value store backed by the default SecureSharedPreferences instance and one editor,
 * both obtained once in the constructor. When a name is given, a private plain SharedPreferences
 * file and its editor are also opened, but getValue, putValue and getString use only the secure
 * store. Reads fall back to an empty string for a missing key.
 */
package com.lorsatix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.google.common.base.Preconditions;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SecurePreferences2 implements ResourceProvider, Preferences, ReservedMarkerInterface {


    private static final Character AMPERSAND_CHAR = '&';
    private static final Character PIPE_CHAR = '|';
    Context context;
    SharedPreferences sharedPrefs;
    SecureSharedPreferences preferences;
    SecureSharedPreferences.Editor editor;
    SharedPreferences.Editor sharedEditor;

    public SecurePreferences2(Context context) {
        this(context,null);
    }

    /**
     * The one-argument constructor passes null here, which leaves sharedPrefs and sharedEditor
     * null, so any code using them must check for that.
     */
    public SecurePreferences2(Context context, String sharedPrefName) {
        this.context=context;

        preferences = SecureSharedPreferences.getDefaultInstance(context);

        editor = preferences.edit();

        if(sharedPrefName != null) {
            sharedPrefs = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE);
            sharedEditor = sharedPrefs.edit();
        }
    }

    public String getValue(@NonNull String key) {
        Preconditions.checkNotNull(key, " Key is null !");
        Preconditions.checkNotNull(key, " value is null !");
        return preferences.getString(key,"");
    }

    /**
     * A null key makes Preconditions throw NullPointerException with " Key is null !". apply runs
     * after every put, so each value is applied on its own rather than in a batch.
     */
    public void putValue(@NonNull String key, @NonNull String value) {
        Preconditions.checkNotNull(key, " Key is null !");
        Preconditions.checkNotNull(key, " value is null !");
        Preconditions.checkNotNull(editor, " Editor is null !");
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Delegates to getValue, so the same null-key check and empty-string default apply.
     */
    public String getString(@NonNull String key) {
        return getValue(key);
    }
}
