package com.lorsatix;

import com.lorsatix.auto_tagging.AutoTaggingAdobeEventHelper;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsManager;
import com.lorsatix.auto_tagging.AutoTaggingConfig;
import com.lorsatix.auto_tagging.AutoTaggingData;

/**
 * Fills the injected fields of the auto-tagging helper and manager. The shared objects (config,
 * tagging data, event helper, manager) are the process-wide instances; the executors and the tag
 * mapper are made once here and shared by every injection.
 */
public final class AutoTaggingComponent {

    private static AutoTaggingComponent instance;

    private final AppExecutors executors = new AppExecutors();
    private final AnalyticsTagHelper tagHelper = new AnalyticsTagHelper();

    private AutoTaggingComponent() {
    }

    public static synchronized AutoTaggingComponent getInstance() {
        if (instance == null) {
            instance = new AutoTaggingComponent();
        }
        return instance;
    }

    public void inject(AutoTaggingAnalyticsManager manager) {
        manager.config = AutoTaggingConfig.getInstance();
        manager.bundleMapper = tagHelper;
        manager.executor = executors;
    }

    public void inject(AutoTaggingAnalyticsHelper helper) {
        helper.adobeEvent = new AdobeEventTracker();
        helper.autoTaggingAdobeEventHelper = AutoTaggingAdobeEventHelper.getInstance();
        helper.analyticsManager = AutoTaggingAnalyticsManager.getInstance();
        helper.autoTaggingConfig = AutoTaggingConfig.getInstance();
        helper.autoTaggingData = AutoTaggingData.getInstance();
    }
}
