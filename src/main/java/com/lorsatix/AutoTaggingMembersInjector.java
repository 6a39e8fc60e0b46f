/*
 * Dagger members-injection helpers for AutoTaggingAdobeEventHelper. Each static method assigns one
 * argument straight to one field of the helper: the tagger, the config or the data. The methods
 * are independent, so they can be called in any order.
 */
package com.lorsatix;

import com.lorsatix.auto_tagging.AutoTaggingAdobeEventHelper;
import com.lorsatix.auto_tagging.AutoTaggingConfig;
import com.lorsatix.auto_tagging.AutoTaggingData;

public final class AutoTaggingMembersInjector implements MembersInjector<AutoTaggingAdobeEventHelper> {
    public static void injectTagger(AutoTaggingAdobeEventHelper autoTaggingAdobeEventHelper, ProvidedValue provider) {
        autoTaggingAdobeEventHelper.tagger = provider;
    }

    public static void injectConfig(AutoTaggingAdobeEventHelper autoTaggingAdobeEventHelper, AutoTaggingConfig config) {
        autoTaggingAdobeEventHelper.config = config;
    }

    public static void injectData(AutoTaggingAdobeEventHelper autoTaggingAdobeEventHelper, AutoTaggingData data) {
        autoTaggingAdobeEventHelper.data = data;
    }
}
