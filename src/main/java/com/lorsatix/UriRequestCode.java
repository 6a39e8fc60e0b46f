/*
 * Pairs a non-null Uri with an int request code as an immutable value whose equality and hash use
 * both fields.
 */
package com.lorsatix;

import android.net.Uri;

import androidx.annotation.NonNull;

public final class UriRequestCode {
    private final int requestCode;
    private final Uri uri;

    public UriRequestCode(@NonNull Uri uri, int requestCode) {
        if (uri == null) {
            throw new IllegalArgumentException("URI must not be null.");
        }
        this.uri = uri;
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UriRequestCode)) return false;

        final UriRequestCode u = (UriRequestCode) obj;
        return requestCode == u.requestCode && uri.equals(u.uri);
    }

    @Override
    public int hashCode() {
        // For example, a Uri hash of 6 and request code 3 give 6 ^ 3 = 5.
        return uri.hashCode() ^ requestCode;
    }
}
