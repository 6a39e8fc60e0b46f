// Stand-in for an ML Kit face-detection internal (com.google.android.gms.internal.mlkit_vision_face,
// obfuscated name zzv): builds "ClassName{name=value, ...}" for toString().
package com.google.android.gms.internal.mlkit_vision_face;

import java.util.Arrays;

public final class zzv {
    private final StringBuilder sb;
    private boolean first = true;

    zzv(String className) {
        sb = new StringBuilder(className).append('{');
    }

    public zzv zzb(String name, int value) {
        return add(name, String.valueOf(value));
    }

    public zzv zzc(String name, Object value) {
        String text;
        if (value instanceof Object[]) {
            text = Arrays.deepToString((Object[]) value);
        } else {
            text = String.valueOf(value);
        }
        return add(name, text);
    }

    private zzv add(String name, String value) {
        if (!first) {
            sb.append(", ");
        }
        first = false;
        sb.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString() + '}';
    }
}
