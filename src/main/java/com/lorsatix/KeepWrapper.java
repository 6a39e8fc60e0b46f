/*
 * Holds one ComponentContainerRef, given at construction, in a final field; it exposes no methods.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class KeepWrapper {
    private final ComponentContainerRef delegate;

    public KeepWrapper(@NonNull ComponentContainerRef delegate) {
        this.delegate = delegate;
    }
}
