/*
 * Empty interface annotated KeepForSdk, with no methods of its own.
 */
package com.lorsatix;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface SdkKeepMarker { }
