package com.lorsatix;

import android.view.View;

import java.util.Map;

/**
 * The auto-tagging helpers under the names the tagging classes call: the work is ViewUtils4's.
 */
public class AutoTagUtils extends ViewUtils4 {

    public static boolean isNullOrEmpty(String value) {
        return isBlank(value);
    }

    public static String serializeFormEvent(Map<String, Object> map, String uniqueId) {
        return fillFormEvent(map, uniqueId);
    }

    public static String generateUniqueId() {
        return randomString();
    }

    public static String getLastFocusedField(View rootView) {
        return getHintText(rootView);
    }
}
