package com.lorsatix;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * Bridge between the app's web pages and their hosting fragment. The page posts JSON messages
 * through the "android" interface; they reach the callback on the main thread. The static
 * builders make the scripts that hand the app's data to the page.
 */
public class WebConnector {
    private final ResultCallback11 callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebConnector(ResultCallback11 callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    @SuppressWarnings("unchecked")
    public void postMessage(final String message) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onResult(message);
            }
        });
    }

    /**
     * Sets window.&lt;target&gt; to the JSON (null when there is none).
     */
    public static String buildScript(String target, String json) {
        return "window." + target + " = " + (json == null ? "null" : json) + ";";
    }

    /**
     * The same assignment, run once inside its own function scope.
     */
    public static String buildInjectScript(String target, String json) {
        return "(function() { " + buildScript(target, json) + " })();";
    }
}
