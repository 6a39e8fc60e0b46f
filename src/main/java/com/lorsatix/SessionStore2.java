package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide key-value store for values that one screen hands to the next, read and written
 * through the static methods. The type also serves as the request of the eKTP appointment call,
 * whose subclasses name the service.
 */
public abstract class SessionStore2 extends MBBaseRequest {

    private static final Map<String, Object> DATA = new HashMap<>();

    public static synchronized void put(String key, Object value) {
        DATA.put(key, value);
    }

    public static synchronized Object get(String key) {
        return DATA.get(key);
    }

    /**
     * A missing key or a null value gives defValue; a value of another type throws
     * ClassCastException.
     */
    public static synchronized boolean getBoolean(String key, boolean defValue) {
        Object value = DATA.get(key);
        return value != null ? (Boolean) value : defValue;
    }

    public static synchronized String getString(String key, String defValue) {
        Object value = DATA.get(key);
        return value != null ? (String) value : defValue;
    }

    public static synchronized void remove(String key) {
        DATA.remove(key);
    }
}
