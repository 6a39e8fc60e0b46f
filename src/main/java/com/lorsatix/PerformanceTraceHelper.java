/*
 * Provides static helpers for Firebase Performance traces and for the journey configuration that
 * drives them. Traces are kept in a shared cache keyed by name. The start methods fetch or create
 * a trace and start it, while stopTrace stops it and drops it from the cache so the next start
 * gets a fresh one. loadJourneyConfig parses a bundled JSON asset into Journey objects, hands them
 * to DataTraceLogger and saves them by Java serialization to a cache file that
 * loadPerformanceConfig reads back. Other helpers compare dotted version strings, read and write
 * default shared preferences, and read asset text.
 */
package com.lorsatix;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceTraceHelper {
    /**
     * Shared by all trace methods; maps a trace name to its Trace, is filled by getOrCreateTrace
     * and loses entries one name at a time through removeTrace.
     */
    static HashMap traceCache = new HashMap<>();
    /**
     * Set to the trace most recently looked up or created by getOrCreateTrace.
     */
    static Trace currentTrace;
    /**
     * Compares dotted versions part by part as integers, padding the shorter one with zeros, and
     * returns -1, 0 or 1 from the first part that differs. Example: 1.2 against 1.10 compares 2
     * with 10 and returns -1, while 1.0 against 1 gives 0. An empty or null input, or any caught
     * exception, yields 0, and a non-numeric part counts as 0.
     */
    public static int compareVersions(String baseVersion, String otherVersion) {
        try {
            if (!isEmptyText(baseVersion) && !isEmptyText(otherVersion)) {
                String[] baseParts = baseVersion.split("\\.");
                String[] otherParts = otherVersion.split("\\.");

                int maxLength = Math.max(baseParts.length, otherParts.length);

                for (int i = 0; i < maxLength; i++) {
                    int base = (i < baseParts.length) ? parseIntOrZero(baseParts[i]) : 0;
                    int other = (i < otherParts.length) ? parseIntOrZero(otherParts[i]) : 0;

                    int comparisonResult = Integer.valueOf(base).compareTo(Integer.valueOf(other));
                    if (comparisonResult != 0) {
                        return comparisonResult;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }

        return 0;
    }
    /**
     * False when context or key is null; otherwise reports whether the default shared preferences
     * hold the key at all.
     */
    private static boolean hasPreference(Context context, String key) {
        if (context != null && key != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.contains(key);
        } else {
            return false;
        }
    }
    /**
     * Reads back the list written by savePerformanceConfig from the cache directory. A missing
     * file, a stream error or a class error is logged and yields an empty list. The cast is
     * unchecked, so element types are not verified here.
     */
    public static List<Journey> loadPerformanceConfig(Context context) {
        File file = new File(context.getCacheDir(), "server_performance_config");

        List<Journey> dataJourney = new ArrayList<>();

        try {
            FileInputStream fileIn = new FileInputStream(file);

            try {
                ObjectInputStream objectIn = new ObjectInputStream(fileIn);

                dataJourney = (List) objectIn.readObject();
                objectIn.close();
            } catch (Throwable ex) {
                try {
                    fileIn.close();
                } catch (Throwable suppressed) {
                    ex.addSuppressed(suppressed);
                }

                throw ex;
            }

            fileIn.close();
        } catch (Exception e) {
            Logger6.logError(e);
        }

        return dataJourney;
    }
    /**
     * Returns the cached trace for the name, or creates one with FirebasePerformance and caches
     * it; either way currentTrace is updated. Repeated calls with one name return the same
     * instance until removeTrace drops it.
     */
    public static Trace getOrCreateTrace(String traceName) {
        currentTrace = (Trace) traceCache.get(traceName);
        if (currentTrace == null) {
            currentTrace =  FirebasePerformance.getInstance().newTrace(traceName);
            traceCache.put(traceName, currentTrace);
        }
        return currentTrace;
    }
    /**
     * Example: 12 gives 12, null or empty gives 0 without logging, and 1a is logged and gives 0.
     */
    public static Integer parseIntOrZero(String value) {
        if (isEmptyText(value)) {
            return Integer.valueOf(0);
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            Logger6.logError(e);
            return Integer.valueOf( 0 );
        }
    }
    /**
     * Returns the stored string only when the key is present; a null context, a null key or an
     * absent key returns defaultValue.
     */
    public static String getPreference(Context context, String key, String defaultValue) {
        if (context != null && key != null) {
            return hasPreference(context, key) ? PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue) : defaultValue;
        } else {
            return defaultValue;
        }
    }
    /**
     * True from the first getOrCreateTrace for a name until stopTrace or removeTrace drops it.
     */
    public static boolean hasTrace(String traceName) {
        return traceCache.get(traceName) != null;
    }
    public static boolean isEmptyText(CharSequence str) {
        return str == null || str.length() == 0;
    }
    /**
     * Besides null and empty text, also rejects the literal text null in any letter case.
     */
    public static boolean isValidText(String value) {
        return !isEmptyText(value) && !"null".equalsIgnoreCase(value);
    }
    /**
     * Reads the asset into a buffer sized by available() using a single read call, then decodes it
     * as UTF-8. An IOException, including a missing asset, is logged and gives an empty string,
     * which both config loaders treat as no config.
     */
    public static String readAssetText(Context context, String file) {
        String text;
        try {
            InputStream ins = context.getAssets().open(file);

            try {
                byte[] buffer = new byte[ins.available()];
                int bytesRead = ins.read(buffer);
                Logger6.logFormat("The byte size: %s", (long) bytesRead);
                text = new String(buffer, StandardCharsets.UTF_8);
            } catch (Throwable ex) {
                if (ins != null) {
                    try {
                        ins.close();
                    } catch (Throwable suppressed) {
                        ex.addSuppressed(suppressed);
                    }
                }

                throw ex;
            }

            ins.close();
        } catch (IOException e) {
            Logger6.logError(e);
            text = "";
        }

        return text;
    }
    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    public static boolean savePreference(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        return editor.commit();
    }
    /**
     * Parses the configData array of the version asset and stores each entry's Version under
     * ConfigClientVersion, so with several entries the last one wins. A missing key or bad JSON is
     * logged and ends the loop, keeping any version already saved.
     */
    public static  void loadConfigVersions(Context context) {
        String jsonString = readAssetText(context, "idpdconfigversion.json");
        if (TextUtils.isEmpty(jsonString)) {
            Logger6.logInfo("INPDInstrumentationEvents  config json is invalid or malformed.");
        } else {
            List<ConfigVersion> dataVersions = new ArrayList();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray journeyArray = jsonObject.getJSONArray("configData");

                for (int i = 0; i < journeyArray.length(); ++i) {
                    JSONObject journeyObject = journeyArray.getJSONObject(i);
                    String version = journeyObject.getString("Version");
                    dataVersions.add(new ConfigVersion(null, version));
                    savePreference(context, "ConfigClientVersion", version);
                    Logger6.logFormat("A success %s", "ConfigClientVersion" + version);
                }
            } catch (JSONException e) {
                Logger6.logFormat("JSONException %s", e.getMessage());
            }

        }
    }
    /**
     * Each journey needs traceName, startEvent, endEvent and tribe, because the getters throw
     * JSONException when a key is missing. On success the list goes to the response object, to
     * DataTraceLogger and to the cache file. On a JSONException the journeys parsed before the
     * failure still go to DataTraceLogger, but nothing is saved, so the cache file keeps its
     * earlier contents.
     */
    public static void loadJourneyConfig(Context context) {
        String jsonString = readAssetText(context, "perf_measure_config_modified.json");
        if (TextUtils.isEmpty(jsonString)) {
            Logger6.logInfo("performance measure config json is invalid or malformed.");
        } else {
            JourneyListResponse instance = new JourneyListResponse();
            List<Journey> dataJourney = new ArrayList();

            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray journeyArray = jsonObject.getJSONArray("journey");

                for (int i = 0; i < journeyArray.length(); ++i) {
                    List<String> startEventList = new ArrayList();
                    List<String> endEventList = new ArrayList();
                    JSONObject journeyObject = journeyArray.getJSONObject(i);
                    String traceName = journeyObject.getString("traceName");
                    JSONArray startEvent = journeyObject.getJSONArray("startEvent");

                    // One index serves both event arrays, and each loop resets it to 0.
                    int y;
                    for (y = 0; y < startEvent.length(); ++y) {
                        String e = startEvent.getString(y);
                        startEventList.add(e);
                    }

                    JSONArray endEvent = journeyObject.getJSONArray("endEvent");

                    for (y = 0; y < endEvent.length(); ++y) {
                        String e = endEvent.getString(y);
                        endEventList.add(e);
                    }

                    String tribe = journeyObject.getString("tribe");
                    dataJourney.add(new Journey(traceName, startEventList, endEventList, tribe));
                }

                instance.setJourneyList(dataJourney);
                DataTraceLogger.setPrimaryGroups(dataJourney);
                savePerformanceConfig(context, dataJourney);
            } catch (JSONException e) {
                Logger6.logFormat("JSONException %s", e.getMessage());
                instance.setJourneyList(new ArrayList());
                DataTraceLogger.setPrimaryGroups(dataJourney);
            }

        }
    }
    /**
     * Only drops the cache entry; the trace itself is not stopped.
     */
    public static void removeTrace(String traceName) {
        if (traceCache != null) {
            traceCache.remove(traceName);
        }

    }
    /**
     * Overwrites the cache file that loadPerformanceConfig reads. Any failure while writing is
     * logged, not thrown.
     */
    public static void savePerformanceConfig(Context context, List<Journey> dataJourney) {
        File file = new File(context.getCacheDir(), "server_performance_config");
            ObjectOutputStream objectOut = null;

            try {
                FileOutputStream fileOut = new FileOutputStream(file);

                try {
                    objectOut = new ObjectOutputStream(fileOut);
                    objectOut.writeObject(dataJourney);
                } catch (Throwable ex) {
                    try {
                        fileOut.close();
                    } catch (Throwable suppressed) {
                        ex.addSuppressed(suppressed);
                    }

                    throw ex;
                }

                fileOut.close();
            } catch (Exception e) {
                Logger6.logError(e);
            } finally {
                if (objectOut != null) {
                    try {
                        objectOut.close();
                    } catch (IOException e) {
                        Logger6.logError(e);
                    }
                }

            }

    }
    /**
     * Exceptions from the lookup or from start are logged rather than thrown.
     */
    public static void startTrace(String traceName) {
        try {
            Trace trace = getOrCreateTrace(traceName);
            if (trace != null) {
                trace.start();
                Logger6.logInfo("FirebaseTrace - start - %s", traceName);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }
    /**
     * Tribe is set before start, on the same cached instance that startTrace would use.
     */
    public static void startTraceWithTribe(String traceName, String tribe) {
        try {
            Trace trace = getOrCreateTrace(traceName);
            if (trace != null) {
                trace.putAttribute("Tribe", tribe);
                trace.start();
                Logger6.logInfo("Demo FirebaseTrace - start - %s", traceName);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }
    /**
     * Looks the trace up through getOrCreateTrace, so a name with no cached trace gets a new one
     * created and stopped. The name is then removed from the cache, so the next start creates a
     * fresh Trace.
     */
    public static void stopTrace(String traceName) {
        try {
            Trace trace = getOrCreateTrace(traceName);
            if (trace != null) {
                trace.stop();
                removeTrace(traceName);
                Logger6.logInfo("Demo FirebaseTrace - stop - %s", traceName);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }
    /**
     * Blocks the calling thread for 10 ms; an interruption only prints its stack trace.
     */
    public static void sleepBriefly() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
