package com.lorsatix.auto_tagging;

/**
 * Context data keys and action names of the auto-tagging analytics events.
 */
public final class AutoTaggingAnalyticsConstant {

    private AutoTaggingAnalyticsConstant() {
    }

    public static final class Param {

        /** Context data key of the xid tracking value (tracking prefix, id, xid code). */
        public static final String XID = "app.xid";

        /** Action name of a click-through on an OXS banner (the cancel action is "myapp.oxsBannerCancel"). */
        public static final String OXS_BANNER_CLICKTHROUGH = "myapp.oxsBannerClickThrough";

        private Param() {
        }
    }
}
