/*
 * Returns null from getConfig for any listener passed, and does nothing else.
 */
package com.lorsatix;

import com.lorsatix.auto_tagging.AutoTaggingConfigListener;

public final class AutoTaggingConfigs {
    public static String getConfig(AutoTaggingConfigListener autoTaggingConfigListener) {
        return null;
    }
}
