/*
 * Static error-level logger gated by the global enabled flag, which is false until someone sets
 * it.
 */
package com.lorsatix;

import android.util.Log;

public class Logger3 {

    public static boolean enabled;

    public static void logLong(String tag, String print) {
        if (!enabled) {
            return;
        }

        if (print.length() < 2000) {
            Log.e(tag, print);
            return;
        }

        // Long text is logged in 2000-character chunks: 4500 characters become [0,2000),
        // [2000,4000) and [4000,4500), and the last chunk takes whatever remains.
        for(int i = 0; i <= print.length()/2000; i += 1) {
            if(((i+1) * 2000) >= print.length()) {       // crosses end
                Log.e(tag, print.substring(i*2000));
            }
            else {
                Log.e(tag, print.substring(i*2000, 2000 * (i+1)));
            }
        }

    }
    /**
     * The stack trace is printed only while logging is enabled.
     */
    public static void logException(Throwable t){
        if (enabled){
            t.printStackTrace();
        }
    }
}
