// Stand-in for the AppDynamics mobile agent's instrumentation hooks (minified class "b" in
// com.appdynamics.eumagent.runtime). The agent's build plugin puts these calls into activities,
// fragments, web views, listeners and URL connections. Here the listener calls install the
// listener, the connection calls do the connection's own work, and the rest note the event for
// the agent (only once it has been started, see a.n).
package com.appdynamics.eumagent.runtime;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class b {
    /** Start time of each connection's call in progress. */
    private static final Map<URLConnection, Long> callStarts = Collections.synchronizedMap(new WeakHashMap<>());

    private b() {
    }

    private static void note(String event, Object target) {
        if (a.isStarted()) {
            ADLog.logInfo(event + " " + (target == null ? "null" : target.getClass().getName()));
        }
    }

    // ---- listeners: installed as the view's own setter would ----

    public static void B(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void C(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void E(AdapterView<?> view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }

    // ---- activity lifecycle ----

    public static void g(Object activity, Bundle savedInstanceState) {
        note("Activity.onCreate", activity);
    }

    public static void o(Object activity) {
        note("Activity.onStart", activity);
    }

    public static void l(Object activity) {
        note("Activity.onRestart", activity);
    }

    public static void m(Object activity) {
        note("Activity.onResume", activity);
    }

    public static void j(Object activity) {
        note("Activity.onPause", activity);
    }

    public static void r(Object activity) {
        note("Activity.onStop", activity);
    }

    public static void h(Object activity) {
        note("Activity.onDestroy", activity);
    }

    public static void f(Object activity, Configuration newConfig) {
        note("onConfigurationChanged", activity);
    }

    public static void a(Object activity, MotionEvent event) {
        if (event != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            note("touch", activity);
        }
    }

    // ---- fragment lifecycle ----

    public static void q(Object fragment) {
        note("Fragment.onStart", fragment);
    }

    public static void n(Object fragment) {
        note("Fragment.onResume", fragment);
    }

    public static void k(Object fragment) {
        note("Fragment.onPause", fragment);
    }

    public static void t(Object fragment) {
        note("Fragment.onStop", fragment);
    }

    // framework (android.app) fragments
    public static void p(Object fragment) {
        note("Fragment.onStart", fragment);
    }

    public static void s(Object fragment) {
        note("Fragment.onStop", fragment);
    }

    // ---- web views ----

    public static void d(WebView webView) {
        note("WebView", webView);
    }

    public static void i(Object webViewClient, WebView webView, String url) {
        note("WebView page finished " + url, webViewClient);
    }

    // ---- URL connections ----

    /** Before a call on the connection. */
    public static void y(URLConnection connection) {
        callStarts.put(connection, SystemClock.elapsedRealtime());
    }

    /** After the request went out. */
    public static void A(URLConnection connection) {
        note("request sent " + connection.getURL(), connection);
    }

    /** After the response came in. */
    public static void z(URLConnection connection) {
        Long start = callStarts.remove(connection);
        if (start != null) {
            note("response " + connection.getURL() + " in " + (SystemClock.elapsedRealtime() - start) + " ms", connection);
        }
    }

    /** A call on the connection failed. */
    public static void e(URLConnection connection, IOException error) {
        callStarts.remove(connection);
        note("request failed " + connection.getURL() + ": " + error, connection);
    }

    /** The connection's response body. */
    public static InputStream c(URLConnection connection) throws IOException {
        y(connection);
        try {
            InputStream in = connection.getInputStream();
            z(connection);
            return in;
        } catch (IOException ioe) {
            e(connection, ioe);
            throw ioe;
        }
    }
}
