/*
 * Singleton that reports the device's displays. register gets the DisplayManager, attaches one
 * DisplayChangeListener on the main looper the first time, and then reports the current displays
 * at once. notifyDisplays logs each display's name and FLAG_SECURE state and removes duplicate
 * names. If any names remain, it sends them in a local broadcast whose action and extra key are
 * decoded strings. The listener calls back into notifyDisplays whenever a display is added.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import com.caldefen.android.vguard.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DisplayMonitor {


    private static DisplayMonitor instance = null;
    public DisplayChangeListener displayListener;

    public static final byte[] encodedStrings = {};

    // Decodes an obfuscated string from encodedStrings.
    public static String decodeString(int fV, int sV, int tV) {
      // The length is fV + 7 and the first byte is 118 - sV. Each next byte subtracts the next
      // table entry and adds 8, starting at entry 179 - tV, because index is incremented before
      // the first read.
      int size = fV + 7;
      int index = 178 - tV;
      int value = 118 - sV;
      
	  final byte[] other = new byte[size];

        int pos = 0;
        while(true) {
            int next = pos + 1;
            index++;
            other[pos] = (byte) value;
            if (next == size) {
                return new String(other, 0).intern();
            }
            value = value - encodedStrings[index] + 8;
            pos = next;
        }
    }
    
    
    private static int seed = 55;
    
    private DisplayMonitor() {}

    /**
     * synchronized so that concurrent first calls get the same single instance.
     */
    public static synchronized DisplayMonitor getInstance() {
        if(instance == null ) {
            instance = new DisplayMonitor();
        }
        return instance;
    }
    
    public final void register(Context context) {

        DisplayManager DisplayManager = (DisplayManager) context.getSystemService(decodeString(encodedStrings[43], encodedStrings[15], encodedStrings[43]));

        // The null check stops repeated register calls from adding a second listener, so the
        // listener keeps the DisplayManager and Context from the first call.
        if (displayListener == null) {
            displayListener = new DisplayChangeListener(this, DisplayManager, context);
            DisplayManager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));                
        }

        Display[] displays = DisplayManager.getDisplays(decodeString(seed & 0xef, encodedStrings[11], 165));

        notifyDisplays(displays, context);
    }

    private static ArrayList getDisplayNames(Display[] displays) {
        
        // The HashSet drops duplicate names, so the order of the returned list does not follow the
        // display array.
        Set<String> displayNames = new HashSet<String>();
        for (Display display : displays) {
            boolean isSecure = (display.getFlags() & Display.FLAG_SECURE) != 0;
            SdkState.database.addLog(SdkState.deviceId, decodeString(encodedStrings[10], encodedStrings[117], 120) + display.getName() + decodeString(-encodedStrings[127], -encodedStrings[127] | 0x68, 175) + isSecure, false);
            
            displayNames.add(display.getName());
        }
        return new ArrayList(displayNames);
    }

    void notifyDisplays(Display[] displays, Context context) {

        ArrayList displayNames = getDisplayNames(displays);
        
        // An empty display array sends no broadcast.
        if (!displayNames.isEmpty()) {
            broadcastDisplays(displayNames, context);
        }
    }

    private static void broadcastDisplays(ArrayList displays, Context context) {

        Intent intent = new Intent(decodeString(-encodedStrings[80], encodedStrings[43], encodedStrings[43] | 0x31));
        intent.putExtra(decodeString(seed & 0xf8, encodedStrings[43], encodedStrings[43] | 0x67), displays);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
    
}
