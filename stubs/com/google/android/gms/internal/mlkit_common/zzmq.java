// Stand-in for an ML Kit common internal (com.google.android.gms.internal.mlkit_common, obfuscated
// name zzmq): the usage logger of one ML Kit component, by name.
package com.google.android.gms.internal.mlkit_common;

public final class zzmq {
    private final String component;

    zzmq(String component) {
        this.component = component;
    }

    @Override
    public String toString() {
        return "zzmq{" + component + "}";
    }
}
