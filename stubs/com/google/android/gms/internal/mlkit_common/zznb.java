// Stand-in for an ML Kit common internal (com.google.android.gms.internal.mlkit_common, obfuscated
// name zznb): one zzmq per component name, made on first use.
package com.google.android.gms.internal.mlkit_common;

import java.util.HashMap;
import java.util.Map;

public final class zznb {
    private static final Map<String, zzmq> byName = new HashMap<>();

    private zznb() {
    }

    public static synchronized zzmq zzb(String component) {
        zzmq logger = byName.get(component);
        if (logger == null) {
            logger = new zzmq(component);
            byName.put(component, logger);
        }
        return logger;
    }
}
