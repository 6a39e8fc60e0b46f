// Stand-in for an ML Kit common internal (com.google.android.gms.internal.mlkit_common, obfuscated
// name zza): a Handler on a given Looper.
package com.google.android.gms.internal.mlkit_common;

import android.os.Handler;
import android.os.Looper;

public class zza extends Handler {
    public zza(Looper looper) {
        super(looper);
    }
}
