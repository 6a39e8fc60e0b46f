package com.lorsatix;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Runs the chat page's JavaScript functions in its WebView: a script as given, or a call of a
 * function with a JSON object, strings (quoted as JavaScript strings) or a boolean.
 */
public final class WebViewScripts {

    private WebViewScripts() {
    }

    public static void evaluate(WebView webView, String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public static void callWithJson(WebView webView, String function, JSONObject argument) {
        evaluate(webView, function + "(" + (argument != null ? argument.toString() : "null") + ");");
    }

    public static void callWithString(WebView webView, String function, String argument) {
        evaluate(webView, function + "(" + JSONObject.quote(argument) + ");");
    }

    public static void callWithStrings(WebView webView, String function, String... arguments) {
        StringBuilder call = new StringBuilder(function).append('(');
        for (int i = 0; i < arguments.length; i++) {
            if (i > 0) {
                call.append(", ");
            }
            call.append(JSONObject.quote(arguments[i]));
        }
        evaluate(webView, call.append(");").toString());
    }

    public static void callWithBoolean(WebView webView, String function, boolean argument) {
        evaluate(webView, function + "(" + argument + ");");
    }
}
