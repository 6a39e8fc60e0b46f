// Stand-in for the Play in-app review library's logger (no registry here serves the library): debug
// lines under its tag, formatted with their arguments.
package com.lorsatix;

import android.util.Log;

import java.util.Locale;

public final class ReviewLogger {
    private final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }

    public void d(String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(Locale.US, format, args));
    }
}
