/*
 * Holds one ObjectRegistry for each of five value types, String, Long, Boolean, Double and Date,
 * and hands out read-only copies of their contents.
 */
package com.lorsatix;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class TypedValueStore {
    public final Map<Class, ObjectRegistry> cachesByType;

    public TypedValueStore() {
        HashMap hashMap = new HashMap();
        hashMap.put(String.class, new ObjectRegistry());
        hashMap.put(Long.class, new ObjectRegistry());
        hashMap.put(Boolean.class, new ObjectRegistry());
        hashMap.put(Double.class, new ObjectRegistry());
        hashMap.put(Date.class, new ObjectRegistry());
        this.cachesByType = hashMap;
    }

    public final Map<Class, Map<String, Object>> getSnapshot() {
        Map unmodifiableMap;
        // The copy is taken while holding the map's monitor, and each registry map is copied into
        // a new HashMap, so later registry changes do not show in the snapshot; the stored values
        // themselves are not copied.
        synchronized (this.cachesByType) {
            HashMap hashMap = new HashMap();
            for (Map.Entry<Class, ObjectRegistry> entry : this.cachesByType.entrySet()) {
                Class<?> key = entry.getKey();
                Map hashMap2 = entry.getValue().registry;
                hashMap.put(key, Collections.unmodifiableMap(new HashMap(hashMap2)));
            }
            unmodifiableMap = Collections.unmodifiableMap(hashMap);
        }
        return unmodifiableMap;
    }
}
