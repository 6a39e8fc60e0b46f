/*
 * Static registry shared by all callers that maps non-empty MFE names to lists of Marker3
 * listeners. An empty name on add, or an unknown name on remove, is logged through Logger6 instead
 * of failing.
 */
package com.lorsatix;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the listeners registered for each MFE name.
 */
public class MfeRegistry {

    private static Map<String, List<Marker3>> listeners;

    static {
       listeners = new HashMap<>();
    }

    public static void addListener(String mfeName, Marker3 marker3){
        if(TextUtils.isEmpty(mfeName)){
            Logger6.log("mfeName doesn't exist");
            return;
        }
        List<Marker3> marker3s;
        // An existing list is appended in place and duplicates are kept; the put below re-stores
        // the same list.
        if(listeners.containsKey(mfeName)){
            marker3s = listeners.get(mfeName);
            marker3s.add(marker3);
        }else{
            marker3s = new ArrayList<>();
            marker3s.add(marker3);
        }
        listeners.put(mfeName, marker3s);
    }

    public static void removeListener(String mfeName, Marker3 marker3){
        if(listeners.containsKey(mfeName)){
            List<Marker3> marker3s = listeners.get(mfeName);
            // Removes only the first equal entry; a list left empty stays in the map.
            marker3s.remove(marker3);
            listeners.put(mfeName, marker3s);
        }else{
            Logger6.log("mfeName doesn't exist");
        }
    }
}
