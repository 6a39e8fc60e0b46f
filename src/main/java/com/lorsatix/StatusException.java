/*
 * Checked exception pairing a message with an int status code, read through getErrorCode. Both
 * constructors pass the message through Preconditions.checkNotEmpty, so a null or empty message
 * throws IllegalArgumentException instead of building the exception.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

public class StatusException extends java.lang.Exception {
    private final int errorCode;

    @KeepForSdk
    public StatusException(@NonNull java.lang.String errorMessage, int statusCode) {
        super(Preconditions.checkNotEmpty(errorMessage, "Provided message must not be empty."));
        this.errorCode = statusCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    @KeepForSdk
    public StatusException(@NonNull java.lang.String errorMessage, int statusCode, @Nullable java.lang.Throwable cause) {
        // Same check as above, also keeping cause for the exception chain.
        super(Preconditions.checkNotEmpty(errorMessage, "Provided message must not be empty."), cause);
        this.errorCode = statusCode;
    }
}
