/*
 * Keeps in-memory key/value data in two maps, a session store and a transient store, each nested
 * under the single scope key "APP" whose inner map is created on the first put. Session values go
 * in through putData and come out through typed getters, which fall back to a caller default when
 * the key, the APP map or the value is missing; the many short methods below all route to these.
 * Transient data has its own put, get and clear, and logs its failures rather than throwing them.
 */
package com.lorsatix;

import android.os.Build;

import java.util.HashMap;
import com.google.common.base.Preconditions;

public class EventBus {

    /**
     * Outer key holding every session and transient value; removeDataByType is the one method that
     * looks up a different outer key.
     */
    private static final String APP = "APP";
    /**
     * Outer key to inner map of values; a null value marks a cleared entry whose key is still
     * present.
     */
    private final HashMap<String, HashMap<String, Object>> sessionData = new HashMap<>();
    private final HashMap<String, HashMap<String, Object>> transientData = new HashMap<>();
    private final String successMessage = "Data success saved";

    /**
     * Mapping function for computeIfAbsent in getBoolean; it only runs for absent keys, which
     * getBoolean has already ruled out.
     */
    private static Object defaultValue(String key) {
        return false;
    }

    /**
     * Nulls every session value except the two kept keys instead of removing entries, so
     * containsKey stays true and the typed getters return their defaults.
     */
    public void clearSessionData() {
        Preconditions.checkNotNull(sessionData);
        HashMap<String, Object> map = sessionData.get(APP);

        if (map != null) {
            for (String key : map.keySet()) {
                if (!key.equals("appInitializationnew") && !key.equals("recordStatedPrefAnswer")) {
                    // Replacing the value of an existing key is not a structural change, so it is
                    // allowed while iterating keySet; removing here would throw
                    // ConcurrentModificationException.
                    map.put(key, null);
                }
            }
        }
    }

    public void clearTransientData() {
        try {
            Preconditions.checkNotNull(transientData);
            // Drops the whole APP map; the next putTransientData creates a new one.
            transientData.clear();
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
    }

    public void removeData(String key) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(sessionData);
        if (sessionData.get(APP) != null && sessionData.get(APP).containsKey(key)) {

            Logger5.debugFormat(EventBus.class.getSimpleName(), "Data cleared");
            // Stores null instead of removing, so the key survives; removeDataKeys is the call
            // that deletes it.
            sessionData.get(APP).put(key, null);
        } else {
            Logger5.debugFormat(EventBus.class.getSimpleName(), "Data not found");
        }
    }

    public void removeDataByType(Object classType) {
        Preconditions.checkNotNull(classType);
        Preconditions.checkNotNull(sessionData);
        // The outer key is the simple name of the argument's runtime class, e.g. any String
        // argument gives "String"; the APP map is not consulted.
        String key = classType.getClass().getSimpleName();
        if (sessionData.containsKey(key)) {
            Logger5.debugFormat(EventBus.class.getSimpleName(), "Data cleared");
            sessionData.put(key, null);
        } else {
            Logger5.debugFormat(EventBus.class.getSimpleName(), "Data not found");
        }
    }

    public Object getData(String key) {
        Preconditions.checkNotNull(sessionData);
        HashMap<String, Object> map = sessionData.get(APP);
        return (map != null) ? map.get(key) : null;
    }

    public boolean getBoolean(String key, boolean defValue) {
        Preconditions.checkNotNull(sessionData);
        HashMap<String, Object> map = sessionData.get(APP);
        if (StringUtils4.isEmptyOrNull(key) || map == null || !map.containsKey(key))
            return defValue;

        if (map.get(key) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The key is present with a non-null value here, so computeIfAbsent just returns
                // it without calling defaultValue; both branches return the stored value, and a
                // stored non-Boolean throws ClassCastException.
                return (boolean) map.computeIfAbsent(key, EventBus::defaultValue);
            } else {
                return (boolean) map.get(key);
            }
        } else {
            return defValue;
        }
    }

    public Object getTransientData(String key) {
        try {
            Preconditions.checkNotNull(transientData);
            HashMap<String, Object> map = transientData.get(APP);
            if (null != map && map.get(key) != null) {
                return map.get(key);
            }
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
        // Returns an empty string, not null, when the value is missing or the lookup fails.
        return "";
    }

    public Integer getInteger(String key, Integer defValue) {
        Preconditions.checkNotNull(sessionData);
        HashMap<String, Object> map = sessionData.get(APP);
        if (map != null && map.get(key) != null) {
            // Throws ClassCastException if something other than an Integer was stored under the
            // key.
            return (Integer) map.get(key);
        } else {
            return defValue;
        }
    }

    public String getString(String key, String defValue) {
        Preconditions.checkNotNull(sessionData);
        HashMap<String, Object> map = sessionData.get(APP);
        if (map != null && map.containsKey(key) && map.get(key) != null) {
            return (String) map.get(key);
        } else {
            return defValue;
        }
    }

    public void putData(String key, Object data) {
        Preconditions.checkNotNull(sessionData);
        HashMap<String, Object> map = sessionData.get(APP);
        if (map == null) {
            map = new HashMap<>();
            sessionData.put(APP, map);
        }
        map.put(key, data);
        // Logs only when a non-null value was stored, so putting null stays silent.
        if (map.get(key) != null) {
            Logger6.debug(successMessage);
        }
    }

    public void putTransientData(String key, Object data) {
        try {
            Preconditions.checkNotNull(transientData);
            HashMap<String, Object> map = transientData.get(APP);
            if (null == map) {
                map = new HashMap<>();
                transientData.put(APP, map);
            }
            map.put(key, data);
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
    }

    public void refreshData(String key, Object data) {
        Preconditions.checkNotNull(sessionData);
        HashMap<String, Object> map = sessionData.get(APP);
        try {
            // Does nothing unless the key is non-empty and the APP map already exists, so a
            // refresh on an empty store inserts nothing.
            if (StringUtils4.isNotEmpty(key) && map != null) {
                // Removing and then putting leaves the same map as a plain put; the removal only
                // adds its log line.
                removeDataKeys(key);
                putData(key, data);
                Logger6.info("Refresh value success");
            }
        } catch (Exception e) {
            Logger6.info("Refresh value failed\nmessage: %s", e.getMessage());
        }
    }

    /**
     * Deletes each found key outright; empty or missing keys are only logged, and an empty
     * argument list does nothing.
     */
    public void removeDataKeys(String... keys) {
        Preconditions.checkNotNull(sessionData);

        boolean isDataExist = false;
        for (String key : keys) {
            isDataExist = StringUtils4.isNotEmpty(key) && sessionData.get(APP) != null && sessionData.get(APP).containsKey(key);
            if (!isDataExist) {
                Logger5.debugFormat(this.getClass().getSimpleName(), "Data from key %s could not be found", key);
            } else {
                Logger5.debugFormat(this.getClass().getSimpleName(), "Data from key %s has been successfully removed", key);
                sessionData.get(APP).remove(key);
            }
        }
    }

    public void put(String key, Object data) {
        putData(key, data);
    }

    public void putString(String key, String value) {
        putData(key, value);
    }

    public Object get(String key) {
        return getData(key);
    }

    public Object getValue(String key) {
        return getData(key);
    }

    public String getStringOrDefault(String key, String defValue) {
        return getString(key, defValue);
    }

    public void remove(String key) {
        removeDataKeys(key);
    }

    // The screens and presenters reach the session data under these names too; each is the
    // session-data method above.

    public Object getObject(String key) {
        return getData(key);
    }

    public Object retrieve(String key) {
        return getData(key);
    }

    public Object getCachedResponse(String key) {
        return getData(key);
    }

    public String getOrDefault(String key, String defValue) {
        return getString(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        // getInteger returns either the stored Integer or the autoboxed defValue, so the unboxing
        // never meets null.
        return getInteger(key, defValue);
    }

    public void putObject(String key, Object data) {
        putData(key, data);
    }

    public void putValue(String key, Object data) {
        putData(key, data);
    }

    public void putInt(String key, int data) {
        putData(key, data);
    }

    public void putBundle(String key, Object data) {
        putData(key, data);
    }

    public void store(String key, Object data) {
        putData(key, data);
    }

    public void saveObject(String key, Object data) {
        putData(key, data);
    }

    public void saveString(String key, String data) {
        putData(key, data);
    }

    public void saveList(String key, Object data) {
        putData(key, data);
    }

    public void setSessionValue(String key, Object data) {
        putData(key, data);
    }

    /**
     * What the screens call on leaving a deep-link flow for a fresh dashboard, where the base
     * screens (AppBaseFragment.handleDeepLinkExit, DeepLinkActivity) clear the transient data.
     */
    public void clear() {
        clearTransientData();
    }

    public void clearSession() {
        // Clears only the transient map; session values stay, and clearSessionData is the call
        // that nulls those.
        clearTransientData();
    }

    public void clearDeepLinkData() {
        clearTransientData();
    }

    public void post(String key, Object data) {
        putData(key, data);
    }

    public void setObject(String key, Object data) {
        putData(key, data);
    }

    public String getData(String key, String defValue) {
        // Overload of getData that returns a String with a fallback instead of a raw Object.
        return getString(key, defValue);
    }
}
